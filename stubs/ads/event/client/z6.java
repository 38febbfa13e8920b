// Stand-in for the media player's (obfuscated) message target
package ads.event.client;

public interface z6 {
}
