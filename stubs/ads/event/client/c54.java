// Stand-in for the media player's (obfuscated) track id generator
package ads.event.client;

public class c54 {
    private final String prefix;
    private final int first;
    private final int increment;
    private int trackId = Integer.MIN_VALUE;

    public c54(int programNumber, int firstTrackId, int increment) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.first = firstTrackId;
        this.increment = increment;
    }

    public void a() {
        trackId = trackId == Integer.MIN_VALUE ? first : trackId + increment;
    }

    public int b() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("a() not called");
        }
        return trackId;
    }

    public String c() {
        return prefix + b();
    }
}
