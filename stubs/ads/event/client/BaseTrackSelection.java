// Stand-in for the media player's base track selection: a group and the selected tracks
package ads.event.client;

public abstract class BaseTrackSelection {
    public final TrackGroupInfo group;
    public final int[] tracks;
    public final int type;

    public BaseTrackSelection(TrackGroupInfo group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }
}
