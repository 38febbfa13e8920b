// Stand-in for the media player's definition of a selection: a group and track indexes in it
package ads.event.client;

public class TrackDefinition {
    public final TrackGroupInfo group;
    public final int[] tracks;

    public TrackDefinition(TrackGroupInfo group, int... tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
