/*
 * Receives a v30 through a7, wraps it in a new w30 and passes that to the listener's b method.
 */
package ads.event.client;

import ads.event.client.l30;
import ads.event.client.v30;
import ads.event.client.w30;

public final class ResultForwarder extends l30 {
    public final f.h.b.b.a.z.h_2.a listener;

    public ResultForwarder(f.h.b.b.a.z.h_2.a listener) {
        this.listener = listener;
    }

    @Override
    public final void a7(v30 value) {
        listener.b(new w30(value));
    }
}
