// Stand-in for the media player's track selection override: a group index and its tracks
package ads.event.client;

import java.util.Arrays;

public class SelectionOverride {
    public final int groupIndex;
    public final int[] tracks;

    public SelectionOverride(int groupIndex, int... tracks) {
        this.groupIndex = groupIndex;
        this.tracks = tracks;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectionOverride && groupIndex == ((SelectionOverride) o).groupIndex
                && Arrays.equals(tracks, ((SelectionOverride) o).tracks);
    }

    @Override
    public int hashCode() {
        return 31 * groupIndex + Arrays.hashCode(tracks);
    }
}
