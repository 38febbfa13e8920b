// Stand-in for the media player's (obfuscated) composite source with its two event dispatchers
package ads.event.client;

public class h6 {
    public final tr3 events;
    public final sn2 drmEvents;

    public h6(tr3 events, sn2 drmEvents) {
        this.events = events;
        this.drmEvents = drmEvents;
    }

    public static tr3 a(h6 source) {
        return source.events;
    }

    public static sn2 b(h6 source) {
        return source.drmEvents;
    }
}
