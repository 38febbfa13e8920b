// Stand-in for the media player's (obfuscated) parsable byte array
package ads.event.client;

public class sb extends ParsableByteArray {
    public sb(int length) {
        super(length);
    }

    public byte[] q() {
        return data;
    }

    public int l() {
        return bytesLeft();
    }

    public int o() {
        return position;
    }

    public int m() {
        return limit;
    }

    public void p(int position) {
        setPosition(position);
    }

    public void u(byte[] buffer, int offset, int length) {
        readBytes(buffer, offset, length);
    }

    public int D() {
        return readInt();
    }
}
