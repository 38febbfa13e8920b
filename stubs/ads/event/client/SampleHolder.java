// Stand-in for the media player's buffer a sample is read into
package ads.event.client;

import java.nio.ByteBuffer;

public class SampleHolder {
    public final CryptoInfo cryptoInfo = new CryptoInfo();
    public boolean encrypted;
    public boolean supplemental;
    public ByteBuffer data;
    public ByteBuffer supplementalData;

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean hasSupplementalData() {
        return supplemental;
    }

    /** Makes room in {@code data} for {@code length} more bytes, keeping what it holds. */
    public void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = ByteBuffer.allocate(length);
        } else if (data.remaining() < length) {
            ByteBuffer bigger = ByteBuffer.allocate(data.position() + length);
            data.flip();
            bigger.put(data);
            data = bigger;
        }
    }
}
