// Stand-in for the media player's (obfuscated) sample stream
package ads.event.client;

public interface at3 {
}
