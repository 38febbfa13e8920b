/*
 * Tests Ac3Util against hand-built inputs: frame sizes from two codes and from raw frames, parsing
 * of an AC-3 and an E-AC-3 sync header through BitReader, and TrackFormat creation from stream
 * headers in a ParsableByteArray. The frame arrays are reused across tests, so the size each
 * yields from bytes must agree with what parseSyncHeader reports.
 */
package ads.event.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Ac3UtilTest {
    /**
     * Lets values above 127 be written as ints; the cast keeps the low eight bits.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    @Test
    public void frameSizesFromCodesAndFromFrames() {
        assertEquals(256, Ac3Util.getFrameSize(0, 8));
        assertEquals(384, Ac3Util.getFrameSize(2, 8));
        assertEquals(280, Ac3Util.getFrameSize(1, 9));
        // An out-of-range code in either argument yields -1 instead of throwing.
        assertEquals(-1, Ac3Util.getFrameSize(3, 8));
        assertEquals(-1, Ac3Util.getFrameSize(0, 38));
        assertEquals(-1, Ac3Util.getAc3FrameSize(new byte[5]));
        // These two arrays reappear in parsesAc3AndEac3SyncHeaders, where frameSize must again be
        // 256 and 1024.
        assertEquals(256, Ac3Util.getAc3FrameSize(bytes(0x0B, 0x77, 0, 0, 0x08, 0x40)));
        assertEquals(1024, Ac3Util.getAc3FrameSize(bytes(0x0B, 0x77, 0x01, 0xFF, 0x35, 0x80)));
    }

    @Test
    public void parsesAc3AndEac3SyncHeaders() {
        SyncFrameInfo ac3 = Ac3Util.parseSyncHeader(new BitReader(bytes(0x0B, 0x77, 0, 0, 0x08, 0x40, 0x44, 0)));
        assertEquals("audio/ac3", ac3.mimeType);
        assertEquals(3, ac3.channelCount);
        assertEquals(48000, ac3.sampleRate);
        assertEquals(256, ac3.frameSize);
        assertEquals(1536, ac3.sampleCount);

        // The E-AC-3 header reports the same 1536 samples as the AC-3 one, though its frame is
        // four times larger.
        SyncFrameInfo eac3 = Ac3Util.parseSyncHeader(new BitReader(bytes(0x0B, 0x77, 0x01, 0xFF, 0x35, 0x80, 0, 0, 0, 0, 0, 0)));
        assertEquals("audio/eac3", eac3.mimeType);
        assertEquals(0, eac3.streamType);
        assertEquals(3, eac3.channelCount);
        assertEquals(48000, eac3.sampleRate);
        assertEquals(1024, eac3.frameSize);
        assertEquals(1536, eac3.sampleCount);
    }

    @Test
    public void formatsFromStreamHeaders() {
        ParsableByteArray ac3 = new ParsableByteArray(2);
        // ParsableByteArray(n) allocates n bytes, and the header is copied straight into its
        // backing array.
        System.arraycopy(bytes(0x40, 0x14), 0, ac3.getData(), 0, 2);
        TrackFormat format = Ac3Util.createAc3Format(ac3, "1", "en", null);
        assertEquals("audio/ac3", format.sampleMimeType);
        assertEquals(3, format.channelCount);
        assertEquals(44100, format.sampleRate);
        assertEquals("en", format.language);

        ParsableByteArray eac3 = new ParsableByteArray(7);
        System.arraycopy(bytes(0, 0, 0, 0x04, 0x02, 0x02, 0x01), 0, eac3.getData(), 0, 7);
        // Language is null here, and only MIME type, channel count and sample rate are checked.
        format = Ac3Util.createEac3Format(eac3, "2", null, null);
        assertEquals("audio/eac3-joc", format.sampleMimeType);
        assertEquals(4, format.channelCount);
        assertEquals(48000, format.sampleRate);
    }
}
