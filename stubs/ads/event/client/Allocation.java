// Stand-in for the media player's allocation: a block of bytes
package ads.event.client;

public class Allocation {
    public final byte[] data;

    public Allocation(byte[] data) {
        this.data = data;
    }
}
