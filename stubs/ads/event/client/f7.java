// Stand-in for the media player's (obfuscated) renderer configuration
package ads.event.client;

public class f7 {
}
