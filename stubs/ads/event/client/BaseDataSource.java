// Stand-in for the media player's base data source: keeps its transfer's state
package ads.event.client;

import android.net.Uri;
import java.io.IOException;

public abstract class BaseDataSource implements DataReader {
    public final boolean isNetwork;
    public DataRequest transfer;
    public boolean transferring;
    public long bytesTransferred;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public abstract Uri getUri();

    public abstract long open(DataRequest request) throws IOException;

    public abstract void close() throws IOException;

    /**
     * Unlike the media player's BaseDataSource, these hooks only record state here and notify no
     * transfer listeners.
     */
    protected void onTransferInitializing(DataRequest request) {
        transfer = request;
        bytesTransferred = 0;
    }

    protected void onTransferStarted(DataRequest request) {
        transferring = true;
    }

    protected void onBytesTransferred(int count) {
        bytesTransferred += count;
    }

    protected void onTransferEnded() {
        transferring = false;
    }
}
