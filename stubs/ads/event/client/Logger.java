// Stand-in for the media player's logger
package ads.event.client;

public class Logger {
}
