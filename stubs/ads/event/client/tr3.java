// Stand-in for the media player's (obfuscated) media source event dispatcher for one window and period
package ads.event.client;

import java.io.IOException;
import java.util.List;

public class tr3 {
    public final int a;
    public final kr3 b;
    public final List<ur3> listeners;

    public tr3(int windowIndex, kr3 periodId, List<ur3> listeners) {
        this.a = windowIndex;
        this.b = periodId;
        this.listeners = listeners;
    }

    public tr3 a(int windowIndex, kr3 periodId, long offsetMs) {
        return new tr3(windowIndex, periodId, listeners);
    }

    /** Upstream format changed. */
    public void m(hr3 data) {
        for (ur3 l : listeners) l.a(a, b, data);
    }

    /** Load started. */
    public void e(br3 info, hr3 data) {
        for (ur3 l : listeners) l.c(a, b, info, data);
    }

    /** Load completed. */
    public void g(br3 info, hr3 data) {
        for (ur3 l : listeners) l.f(a, b, info, data);
    }

    /** Load canceled. */
    public void i(br3 info, hr3 data) {
        for (ur3 l : listeners) l.i(a, b, info, data);
    }

    /** Load error. */
    public void k(br3 info, hr3 data, IOException error, boolean wasCanceled) {
        for (ur3 l : listeners) l.m(a, b, info, data, error, wasCanceled);
    }
}
