// Stand-in for the media player's (obfuscated) format builder
package ads.event.client;

public class a5 {
    private final c5 format = new c5();

    public a5 d(String id) {
        format.id = id;
        return this;
    }

    public a5 n(String mimeType) {
        format.sampleMimeType = mimeType;
        return this;
    }

    public a5 o(int maxInputSize) {
        format.maxInputSize = maxInputSize;
        return this;
    }

    public a5 B(int channelCount) {
        format.channelCount = channelCount;
        return this;
    }

    public a5 C(int sampleRate) {
        format.sampleRate = sampleRate;
        return this;
    }

    public a5 g(String language) {
        format.language = language;
        return this;
    }

    /**
     * Gives back the one c5 it fills, not a new format per call as the media player's builder
     * does.
     */
    public c5 I() {
        return format;
    }
}
