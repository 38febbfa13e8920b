/*
 * Validator that accepts only 0 and 1, shared through INSTANCE.
 */
package ads.event.client;

public final class ChannelPredicate implements IntValidator {
    public static final IntValidator INSTANCE = new ChannelPredicate();

    @Override
    public final boolean accept(int i) {
        return i == 0 || i == 1;
    }
}
