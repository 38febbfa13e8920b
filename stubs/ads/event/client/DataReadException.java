// Stand-in for the media player's data source exception with its reason code
package ads.event.client;

import java.io.IOException;

public class DataReadException extends IOException {
    public final int reason;

    public DataReadException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
