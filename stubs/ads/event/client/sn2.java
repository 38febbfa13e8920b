// Stand-in for the media player's (obfuscated) DRM event dispatcher for one window and period
package ads.event.client;

import java.util.List;

public class sn2 {
    public final int a;
    public final kr3 b;
    public final List<to2> listeners;

    public sn2(int windowIndex, kr3 periodId, List<to2> listeners) {
        this.a = windowIndex;
        this.b = periodId;
        this.listeners = listeners;
    }

    public sn2 a(int windowIndex, kr3 periodId) {
        return new sn2(windowIndex, periodId, listeners);
    }
}
