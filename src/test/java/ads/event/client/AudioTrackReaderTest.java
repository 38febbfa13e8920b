/*
 * Splits two MPEG audio frames over two buffers: the first holds a stray 0x12 byte and the frame's
 * first byte, the second the remaining 416 bytes followed by a whole second frame, so the sync
 * word straddles the buffers. The track must end up with one format, two samples, and the bytes of
 * both frames.
 */
package ads.event.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AudioTrackReaderTest {
    private static sb data(byte[] bytes) {
        sb data = new sb(bytes.length);
        System.arraycopy(bytes, 0, data.q(), 0, bytes.length);
        return data;
    }

    @Test
    public void findsSyncAcrossBuffersSendsFormatOnceAndCommitsTimedFrames() {
        AudioTrackReader reader = new AudioTrackReader("en");
        hy3 output = new hy3();
        reader.a(output, new c54(1, 2, 1));
        iz3 track = output.tracks.get(2);
        // MPEG-1 layer III, 128 kbit/s, 44100 Hz, stereo: 417-byte frames of 1152 samples
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        // Body bytes follow their index, so written[416] can be checked against the frame's last
        // byte.
        for (int i = 4; i < frame.length; i++) {
            frame[i] = (byte) i;
        }
        reader.c(1000, 4);
        reader.d(data(new byte[] {0x12, (byte) 0xFF}));
        byte[] rest = new byte[416 + 417];
        // Skips frame[0], which already went in the first buffer after 0x12.
        System.arraycopy(frame, 1, rest, 0, 416);
        System.arraycopy(frame, 0, rest, 416, 417);
        reader.d(data(rest));

        assertEquals("audio/mpeg", track.format.sampleMimeType);
        assertEquals("1/2", track.format.id);
        assertEquals(2, track.format.channelCount);
        assertEquals(44100, track.format.sampleRate);
        assertEquals("en", track.format.language);
        assertEquals(2, track.samples.size());
        assertArrayEquals(new long[] {1000, 1, 417, 0}, track.samples.get(0));
        // One frame later: 1152 samples at 44100 Hz is 26122 microseconds after truncation.
        assertEquals(1000 + 26122, track.samples.get(1)[0]);
        byte[] written = track.bytes.toByteArray();
        // Two whole frames, 2 × 417 = 834 bytes; the stray 0x12 is not among them.
        assertEquals(834, written.length);
        assertEquals(frame[416], written[416]);
    }
}
