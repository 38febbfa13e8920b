/*
 * Consumer that casts each object to EventHandler and passes it the stored event's payload and
 * name.
 */
package ads.event.client;

public final class ListenerAdapter implements EventConsumer {
    public final PendingEvent event;

    public ListenerAdapter(PendingEvent event) {
        this.event = event;
    }

    @Override
    public final void accept(Object obj) {
        ((EventHandler) obj).handle((EventPayload) this.event.getPayload(), this.event.getName());
    }
}
