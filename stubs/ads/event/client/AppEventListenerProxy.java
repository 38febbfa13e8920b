// Stand-in for the ads SDK's proxy that sends app events to a remote listener
package ads.event.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class AppEventListenerProxy implements AppEventListener {
    public final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onAppEvent(String name, String data) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAppEventListener");
            in.writeString(name);
            in.writeString(data);
            remote.transact(1, in, out, 0);
            out.readException();
        } finally {
            in.recycle();
            out.recycle();
        }
    }
}
