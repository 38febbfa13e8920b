// Stand-in for the media player's track group
package ads.event.client;

public class TrackGroup {
}
