// Stand-in for the media player's (obfuscated) parser exception
package ads.event.client;

public class j6 extends Exception {
}
