// Stand-in for the media player's track format builder
package ads.event.client;

public class TrackFormatBuilder {
    private final TrackFormat format = new TrackFormat();

    public TrackFormatBuilder setTrackId(String id) {
        format.id = id;
        return this;
    }

    public TrackFormatBuilder setMimeType(String mimeType) {
        format.sampleMimeType = mimeType;
        return this;
    }

    public TrackFormatBuilder setChannelCount(int channelCount) {
        format.channelCount = channelCount;
        return this;
    }

    public TrackFormatBuilder setSampleRate(int sampleRate) {
        format.sampleRate = sampleRate;
        return this;
    }

    public TrackFormatBuilder setDrmInfo(DrmInfo drmInfo) {
        format.drmInitData = drmInfo;
        return this;
    }

    public TrackFormatBuilder setLanguage(String language) {
        format.language = language;
        return this;
    }

    /**
     * Returns the same mutable format on every call, where the media player's builder makes a new
     * one.
     */
    public TrackFormat build() {
        return format;
    }
}
