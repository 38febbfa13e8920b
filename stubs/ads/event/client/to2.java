// Stand-in for the media player's (obfuscated) DRM session event listener
package ads.event.client;

public interface to2 {
}
