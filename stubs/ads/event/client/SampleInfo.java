// Stand-in for the media player's extras of one queued sample: where it is, its size, its crypto data
package ads.event.client;

public class SampleInfo {
    public long offset;
    public int size;
    public CryptoParams cryptoParams;
}
