/*
 * Exercises SampleQueue, which copies sample bytes into blocks taken from an Allocator and later
 * reads them back into SampleHolder buffers. The tests cover a sample spanning two blocks, the
 * end-of-input rules of appendFromInput, peeking versus reading, releasing blocks through
 * discardTo and reset, the header layout of an encrypted sample, and a sample with supplemental
 * data followed by a rewind.
 */
package ads.event.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SampleQueueTest {
    /**
     * The buffer is sized to exactly the input, so appendFrom with bytes.length consumes all of
     * it.
     */
    private static ParsableByteArray source(byte[] bytes) {
        ParsableByteArray source = new ParsableByteArray(bytes.length);
        System.arraycopy(bytes, 0, source.getData(), 0, bytes.length);
        return source;
    }

    /**
     * Flips the holder's buffer from writing to reading and returns every byte the queue wrote
     * into it.
     */
    private static byte[] read(SampleHolder holder) {
        holder.data.flip();
        byte[] out = new byte[holder.data.remaining()];
        holder.data.get(out);
        return out;
    }

    @Test
    public void sampleSpansAllocationsAndIsReleasedByDiscardAndReset() throws Exception {
        Allocator allocator = new Allocator();
        SampleQueue queue = new SampleQueue(allocator, null);
        // 70000 bytes need the two allocations asserted below, so this sample crosses a block
        // boundary.
        byte[] bytes = new byte[70000];
        for (int i = 0; i < bytes.length; i++) {
            // Multiplying by 7 gives a pattern that differs between neighbouring positions, so
            // bytes copied to the wrong place would show up.
            bytes[i] = (byte) (i * 7);
        }
        queue.appendFrom(source(bytes), bytes.length);
        assertEquals(70000, queue.getWritePosition());
        assertEquals(2, allocator.allocatedCount);
        // A reader that reports end of input gives -1 when the end is allowed; the next call shows
        // the same reader throws EOFException when it is not.
        assertEquals(-1, queue.appendFromInput((buffer, offset, length) -> -1, 10, true));
        try {
            queue.appendFromInput((buffer, offset, length) -> -1, 10, false);
            fail();
        } catch (EOFException expected) {
        }

        SampleInfo info = new SampleInfo();
        info.size = 70000;
        SampleHolder peeked = new SampleHolder();
        // Peeking copies the sample but leaves readNode on firstNode, as the next assertion
        // checks, so the following read starts from the same place.
        queue.peekSample(peeked, info);
        assertArrayEquals(bytes, read(peeked));
        assertSame(queue.firstNode, queue.readNode);
        // The offset is set back to 0 before the real read so it starts at the first byte written.
        info.offset = 0;
        SampleHolder holder = new SampleHolder();
        queue.readSample(holder, info);
        assertArrayEquals(bytes, read(holder));

        // Discarding up to 65536 releases the first block and keeps the one holding the tail;
        // readNode moves along with firstNode.
        queue.discardTo(65536);
        assertEquals(1, allocator.allocatedCount);
        assertSame(queue.firstNode, queue.readNode);
        // Reset returns the remaining block: nothing is counted as allocated, the allocator's
        // available list is empty and writing starts again at 0.
        queue.reset();
        assertEquals(0, allocator.allocatedCount);
        assertEquals(0, allocator.available.size());
        assertEquals(0, queue.getWritePosition());
    }

    @Test
    public void encryptedSampleGivesItsIvSubsamplesAndPayload() {
        SampleQueue queue = new SampleQueue(new Allocator(), null);
        // As the assertions trace it, byte 0 is a signal byte, bytes 1 to 8 are the IV, bytes 9
        // and 10 give one subsample, 11 and 12 give 5 clear bytes, 13 to 16 give 3 encrypted
        // bytes, and the 8 payload bytes start at 17.
        byte[] sample = {(byte) 0x88, 1, 2, 3, 4, 5, 6, 7, 8, 0, 1, 0, 5, 0, 0, 0, 3, 10, 11, 12, 13, 14, 15, 16, 17};
        queue.appendFrom(source(sample), sample.length);
        SampleInfo info = new SampleInfo();
        info.size = sample.length;
        byte[] keyId = {9, 9};
        info.cryptoParams = new CryptoParams(1, keyId, 0, 0);
        SampleHolder holder = new SampleHolder();
        holder.encrypted = true;
        queue.readSample(holder, info);

        CryptoInfo crypto = holder.cryptoInfo;
        assertEquals(1, crypto.numSubSamples);
        assertArrayEquals(new int[] {5}, crypto.numBytesOfClearData);
        assertArrayEquals(new int[] {3}, crypto.numBytesOfEncryptedData);
        // The 8 IV bytes are copied into a 16-byte array whose remaining bytes stay zero.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 0, 0, 0, 0, 0, 0, 0, 0}, crypto.key);
        // The key id is the same array object that was passed in CryptoParams.
        assertSame(keyId, crypto.keyId);
        // The 17 header bytes are consumed: the offset moves from 0 to 17 and the size drops from
        // 25 to 8.
        assertEquals(17, info.offset);
        assertEquals(8, info.size);
        assertArrayEquals(Arrays.copyOfRange(sample, 17, 25), read(holder));
    }

    @Test
    public void supplementalDataFollowsTheSizedMainDataAndRewindRereads() {
        SampleQueue queue = new SampleQueue(new Allocator(), null);
        // A 4-byte big-endian length (3) is followed by the main data 1, 2, 3 and then the
        // supplemental bytes 7, 8.
        byte[] sample = {0, 0, 0, 3, 1, 2, 3, 7, 8};
        queue.appendFrom(source(sample), sample.length);
        SampleInfo info = new SampleInfo();
        info.size = sample.length;
        SampleHolder holder = new SampleHolder();
        holder.supplemental = true;
        queue.readSample(holder, info);
        assertArrayEquals(new byte[] {1, 2, 3}, read(holder));
        holder.supplementalData.flip();
        assertEquals(2, holder.supplementalData.remaining());
        assertEquals(7, holder.supplementalData.get(0));

        // Rewinding moves reading back to the start, so a 4-byte read returns the length prefix
        // itself as plain data.
        queue.rewind();
        SampleInfo again = new SampleInfo();
        again.size = 4;
        SampleHolder plain = new SampleHolder();
        queue.readSample(plain, again);
        assertArrayEquals(new byte[] {0, 0, 0, 3}, read(plain));
    }
}
