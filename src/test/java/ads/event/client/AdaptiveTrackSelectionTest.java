/*
 * Checks that AdaptiveTrackSelection.createTrackGroups builds one checkpoint list per definition,
 * and an empty one for a null definition.
 */
package ads.event.client;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class AdaptiveTrackSelectionTest {
    /**
     * Track indices run in reverse, so bitrates (400, 100) give tracks {1, 0}.
     */
    private static TrackDefinition definition(int... bitrates) {
        TrackFormat[] formats = new TrackFormat[bitrates.length];
        int[] tracks = new int[bitrates.length];
        for (int i = 0; i < bitrates.length; i++) {
            formats[i] = new TrackFormat();
            formats[i].bitrate = bitrates[i];
            tracks[i] = bitrates.length - 1 - i;
        }
        return new TrackDefinition(new TrackGroupInfo(formats), tracks);
    }

    private static AllocationCheckpoint cp(long total, long own) {
        return new AllocationCheckpoint(total, own);
    }

    @Test
    public void everyDefinitionGetsItsCheckpointsStepUpInTurnThenDoubled() {
        FrozenList<FrozenList<AllocationCheckpoint>> groups = AdaptiveTrackSelection.createTrackGroups(
                new TrackDefinition[] {definition(400, 100), null, definition(3200, 200, 400)});
        assertEquals(3, groups.size());
        // The first values (0, 300, 500, 800, 3600, 7200) are the same in both groups; the second
        // values follow each group's bitrates, the last being twice the one before.
        assertEquals(Arrays.asList(cp(0, 0), cp(300, 100), cp(500, 100), cp(800, 400), cp(3600, 400), cp(7200, 800)), groups.get(0));
        assertEquals(0, groups.get(1).size());
        assertEquals(Arrays.asList(cp(0, 0), cp(300, 200), cp(500, 400), cp(800, 400), cp(3600, 3200), cp(7200, 6400)), groups.get(2));
    }
}
