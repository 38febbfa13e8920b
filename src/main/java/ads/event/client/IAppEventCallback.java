/*
 * Binder interface with one callback method that may throw RemoteException.
 */
package ads.event.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAppEventCallback extends IInterface {
    void onCallback() throws RemoteException;
}
