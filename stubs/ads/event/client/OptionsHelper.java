// Stand-in for the media player's track selection options helper
package ads.event.client;

public class OptionsHelper {
}
