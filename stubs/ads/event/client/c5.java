// Stand-in for the media player's (obfuscated) format
package ads.event.client;

public class c5 {
    public String id;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public String language;
}
