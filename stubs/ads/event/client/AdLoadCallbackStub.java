// Stand-in for the ads SDK's remote ad load callback
package ads.event.client;

import android.os.RemoteException;

public abstract class AdLoadCallbackStub {
    public abstract void onErrorCode(int errorCode) throws RemoteException;

    public abstract void onPayload(AdPayload payload) throws RemoteException;

    public abstract void onAdClicked() throws RemoteException;

    public abstract void onAdClosed() throws RemoteException;

    public abstract void onAdImpression(AdErrorParcel error) throws RemoteException;

    public abstract void onAdLeftApplication() throws RemoteException;

    public abstract void onAdOpened() throws RemoteException;
}
