// Stand-in for the media player's track selection parameters base (no parameters of its own)
package ads.event.client;

public class TrackSelectionBase {
    public TrackSelectionBase(Builder builder) {
    }

    @Override
    public boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
