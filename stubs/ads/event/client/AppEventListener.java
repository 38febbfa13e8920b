// Stand-in for the ads SDK's app event listener binder interface
package ads.event.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppEventListener extends IInterface {
    void onAppEvent(String name, String data) throws RemoteException;
}
