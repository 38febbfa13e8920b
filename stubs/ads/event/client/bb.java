// Stand-in for the media player's (obfuscated) renderer capabilities
package ads.event.client;

public interface bb {
}
