// Stand-in for the media player's (obfuscated) playback exception
package ads.event.client;

public class m3 extends Exception {
}
