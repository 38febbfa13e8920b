// Stand-in for the media player's data spec: what to read (uri, position, length or -1)
package ads.event.client;

import android.net.Uri;

public class DataRequest {
    public final Uri uri;
    public final long position;
    public final long length;

    public DataRequest(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
