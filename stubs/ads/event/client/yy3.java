// Stand-in for the media player's (obfuscated) MPEG audio frame header parser
package ads.event.client;

public class yy3 {
    private static final int[] RATES = {44100, 48000, 32000};
    private static final int[][] KBPS = {
        {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448}, // MPEG-1 layer I
        {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384}, // MPEG-1 layer II
        {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}, // MPEG-1 layer III
        {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256}, // MPEG-2 layer I
        {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}}; // MPEG-2 layers II, III
    public String b;
    /** Frame size in bytes, sample rate, channels, bitrate, samples per frame. */
    public int c, d, e, f, g;

    /** Reads a 4-byte header; false when it is not a valid one. */
    public boolean a(int header) {
        int version = (header >>> 19) & 3, layer = (header >>> 17) & 3;
        int bitrateIndex = (header >>> 12) & 15, rateIndex = (header >>> 10) & 3;
        if ((header & 0xFFE00000) != 0xFFE00000 || version == 1 || layer == 0 || bitrateIndex == 0
                || bitrateIndex == 15 || rateIndex == 3) {
            return false;
        }
        boolean v1 = version == 3;
        int padding = (header >>> 9) & 1;
        d = RATES[rateIndex] >> (v1 ? 0 : version == 2 ? 1 : 2);
        f = KBPS[v1 ? 3 - layer : layer == 3 ? 3 : 4][bitrateIndex - 1] * 1000;
        e = ((header >>> 6) & 3) == 3 ? 1 : 2;
        if (layer == 3) {
            b = "audio/mpeg-L1";
            g = 384;
            c = (12 * f / d + padding) * 4;
        } else {
            b = layer == 2 ? "audio/mpeg-L2" : "audio/mpeg";
            g = layer == 1 && !v1 ? 576 : 1152;
            c = g / 8 * f / d + padding;
        }
        return true;
    }
}
