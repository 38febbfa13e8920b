// Stand-in for the media player's DRM init data
package ads.event.client;

public class DrmInfo {
}
