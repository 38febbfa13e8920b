/*
 * Builds per-group lists of bitrate checkpoints from track definitions. createTrackGroups sorts
 * each group's bitrates and starts every group at its lowest one. It then raises groups one track
 * at a time, ordered by the normalized log-bitrate midpoint between neighbouring tracks. After
 * each change, distributeBitrates appends a checkpoint to every group that has a list, so all
 * lists grow in lockstep. The constructor only hands group and tracks to BaseTrackSelection.
 */
package ads.event.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdaptiveTrackSelection extends BaseTrackSelection {
    /**
     * Handles every definition in defs. Each group gets a list
     * of (total, own) bitrate checkpoints; a group with no usable list gets an empty one.
     */
    public static FrozenList<FrozenList<AllocationCheckpoint>> createTrackGroups(TrackDefinition[] defs) {
        List<FrozenListBuilder<AllocationCheckpoint>> trackGroupsAsList = new ArrayList<>();
        for (int i = 0; i < defs.length; i++) {
            TrackDefinition definition = defs[i];
            // Null entries are skipped by distributeBitrates and become empty lists at the end.
            // Listed groups begin with a (0, 0) checkpoint, ahead of the starting allocation.
            if (definition == null || definition.tracks.length <= 1) {
                trackGroupsAsList.add(null);
            } else {
                FrozenListBuilder builder = FrozenList.builder();
                builder.add(new AllocationCheckpoint(0, 0));
                trackGroupsAsList.add(builder);
            }
        }
        // Each group's track bitrates in ascending order; a null definition gets an empty array.
        long[][] allSortedBitrates = new long[defs.length][];
        for (int groupIndex = 0; groupIndex < defs.length; groupIndex++) {
            TrackDefinition definition = defs[groupIndex];
            if (definition != null) {
                allSortedBitrates[groupIndex] = new long[definition.tracks.length];
                for (int trackIndex = 0; trackIndex < definition.tracks.length; trackIndex++) {
                    allSortedBitrates[groupIndex][trackIndex] = definition.group.getFormat(definition.tracks[trackIndex]).bitrate;
                }
                Arrays.sort(allSortedBitrates[groupIndex]);
            } else {
                allSortedBitrates[groupIndex] = new long[0];
            }
        }
        int[] nextIndexToF = new int[defs.length];
        long[] allocationCheckpoints = new long[defs.length];
        for (int i2 = 0; i2 < defs.length; i2++) {
            // Every group starts at its lowest bitrate, or at 0 when it has no tracks.
            allocationCheckpoints[i2] = allSortedBitrates[i2].length == 0 ? 0 : allSortedBitrates[i2][0];
        }
        distributeBitrates(trackGroupsAsList, allocationCheckpoints);
        // Keys are kept in natural order, so reading the values later visits group indices in
        // ascending order of their normalized step points.
        KeyedValues logBitrateGroups = MultimapFactory.sortedKeys(SortOrder.natural()).listValues(2).build();
        for (int groupIndex2 = 0; groupIndex2 < defs.length; groupIndex2++) {
            int length = allSortedBitrates[groupIndex2].length;
            if (length > 1) {
                double[] trackLogBitrates = new double[length];
                for (int j = 0; j < allSortedBitrates[groupIndex2].length; j++) {
                    long bitrate = allSortedBitrates[groupIndex2][j];
                    // A bitrate of -1 counts as log value 0.
                    trackLogBitrates[j] = bitrate != -1 ? Math.log((double) bitrate) : 0.0d;
                }
                int numberOfIncrements = length - 1;
                double logBitrateRange = trackLogBitrates[numberOfIncrements] - trackLogBitrates[0];
                for (int j = 0; j < numberOfIncrements; j++) {
                    double midLogBitrate = (trackLogBitrates[j] + trackLogBitrates[j + 1]) * 0.5d;
                    // Each midpoint is measured from the group's lowest log bitrate and divided by
                    // its log range. Bitrates 100 and 400 give a range of ln 4 and a midpoint of
                    // ln 100 + ln 4 / 2, so the key is 0.5. A group whose bitrates are all equal
                    // puts every step at 1.0.
                    logBitrateGroups.put(logBitrateRange == 0.0d ? 1.0d : (midLogBitrate - trackLogBitrates[0]) / logBitrateRange, groupIndex2);
                }
            }
        }
        FrozenList sortedGroups = FrozenList.copyOf(logBitrateGroups.values());
        // A group with n tracks contributes n − 1 keys, so nextIndexToF climbs from 0 to at most n
        // − 1 and stays inside the sorted array. A checkpoint is recorded after every step.
        for (int i = 0; i < sortedGroups.size(); i++) {
            int groupIndex3 = (Integer) sortedGroups.get(i);
            nextIndexToF[groupIndex3] = nextIndexToF[groupIndex3] + 1;
            allocationCheckpoints[groupIndex3] = allSortedBitrates[groupIndex3][nextIndexToF[groupIndex3]];
            distributeBitrates(trackGroupsAsList, allocationCheckpoints);
        }
        for (int i3 = 0; i3 < defs.length; i3++) {
            if (trackGroupsAsList.get(i3) != null) {
                // Only groups with a list are doubled, and the following distributeBitrates
                // records this doubled state as the last checkpoint.
                allocationCheckpoints[i3] = allocationCheckpoints[i3] * 2;
            }
        }
        distributeBitrates(trackGroupsAsList, allocationCheckpoints);
        FrozenListBuilder result = FrozenList.builder();
        for (int i4 = 0; i4 < trackGroupsAsList.size(); i4++) {
            FrozenListBuilder trackBitrateList = trackGroupsAsList.get(i4);
            // The result has one entry per definition, in input order.
            result.add(trackBitrateList == null ? FrozenList.empty() : trackBitrateList.build());
        }
        return result.build();
    }

    /**
     * list and bitrates line up by index. Groups with a null list still count toward the total.
     * Example: bitrates {100, 300} give checkpoints (400, 100) and (400, 300).
     */
    public static void distributeBitrates(List<FrozenListBuilder<AllocationCheckpoint>> list, long[] bitrates) {
        long total = 0;
        // Each non-null list records the sum of all bitrates and its own bitrate.
        for (int j = 0; j < bitrates.length; j++) {
            total += bitrates[j];
        }
        for (int i = 0; i < list.size(); i++) {
            FrozenListBuilder trackBitrateList = list.get(i);
            if (trackBitrateList != null) {
                trackBitrateList.add(new AllocationCheckpoint(total, bitrates[i]));
            }
        }
    }

    /**
     * Passes group and tracks to BaseTrackSelection with 0 as the third argument.
     */
    public AdaptiveTrackSelection(TrackGroupInfo group, int[] tracks, int i, BandwidthEstimator bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, List<AllocationCheckpoint> playbackSpeeds, TimeSource clock) {
        super(group, tracks, 0);
        FrozenList.copyOf(playbackSpeeds);
    }
}
