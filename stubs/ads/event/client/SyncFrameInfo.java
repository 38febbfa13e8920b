// Stand-in for the media player's AC-3 sync frame info
package ads.event.client;

public class SyncFrameInfo {
    public final String mimeType;
    public final int streamType;
    public final int channelCount;
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;
    public final Object extra;

    public SyncFrameInfo(String mimeType, int streamType, int channelCount, int sampleRate, int frameSize, int sampleCount, Object extra) {
        this.mimeType = mimeType;
        this.streamType = streamType;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
        this.extra = extra;
    }
}
