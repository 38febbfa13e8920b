// Stand-in for the media player's (obfuscated) extractor output: one track output per id
package ads.event.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class hy3 {
    public final Map<Integer, iz3> tracks = new LinkedHashMap<>();

    public iz3 p(int id, int type) {
        iz3 track = tracks.get(id);
        if (track == null) {
            track = new iz3();
            tracks.put(id, track);
        }
        return track;
    }
}
