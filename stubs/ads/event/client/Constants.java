// Stand-in for the media player's shared constants
package ads.event.client;

public final class Constants {
    public static final Logger log = new Logger();
}
