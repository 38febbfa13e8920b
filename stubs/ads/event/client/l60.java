// Stand-in for the ads SDK's (obfuscated) HTTP assets cache service over a binder
package ads.event.client;

import android.os.IBinder;
import android.os.IInterface;

public class l60 implements IInterface {
    public final IBinder remote;

    public l60(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
