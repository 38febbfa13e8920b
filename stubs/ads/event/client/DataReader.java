// Stand-in for the media player's reader of data
package ads.event.client;

import java.io.IOException;

public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
