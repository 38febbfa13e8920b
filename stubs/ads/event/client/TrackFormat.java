// Stand-in for the media player's track format
package ads.event.client;

public class TrackFormat {
    public String id;
    public String sampleMimeType;
    public int channelCount = -1;
    public int sampleRate = -1;
    public DrmInfo drmInitData;
    public String language;
    public int bitrate = -1;
}
