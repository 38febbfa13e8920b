// Stand-in for the media player's clock
package ads.event.client;

public interface TimeSource {
}
