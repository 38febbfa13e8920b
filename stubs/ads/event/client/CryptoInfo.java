// Stand-in for the media player's crypto info of a sample (key holds the read IV bytes)
package ads.event.client;

public class CryptoInfo {
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] keyId;
    public byte[] key;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;

    public void set(int numSubSamples, int[] clear, int[] encrypted, byte[] keyId, byte[] key, int mode, int encryptedBlocks, int clearBlocks) {
        this.numSubSamples = numSubSamples;
        this.numBytesOfClearData = clear;
        this.numBytesOfEncryptedData = encrypted;
        this.keyId = keyId;
        this.key = key;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
