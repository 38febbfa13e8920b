/*
 * Routes ad load callbacks to the listener of an AdLoadSession. The listener and the request are
 * fetched through AdLoadSession's static accessors on every call, and each notification carries
 * that request. Error codes and payloads go to onError and onPayload, and the clicked, closed,
 * left-application and opened events go to the matching listener methods. onAdImpression passes
 * the parcel's code to onError. Each method declares RemoteException.
 */
package ads.event.client;

import android.os.RemoteException;

public final class ListenerStub extends AdLoadCallbackStub {
    public final AdLoadSession session;

    public ListenerStub(AdLoadSession session) {
        this.session = session;
    }

    @Override
    public final void onErrorCode(int errorCode) throws RemoteException {
        AdLoadSession.getListener(this.session).onError(AdLoadSession.getRequest(this.session), errorCode);
    }

    @Override
    public final void onPayload(AdPayload payload) throws RemoteException {
        AdLoadSession.getListener(this.session).onPayload(AdLoadSession.getRequest(this.session), payload);
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        AdLoadSession.getListener(this.session).onClicked(AdLoadSession.getRequest(this.session));
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        AdLoadSession.getListener(this.session).onClosed(AdLoadSession.getRequest(this.session));
    }

    @Override
    public final void onAdImpression(AdErrorParcel error) throws RemoteException {
        AdLoadSession.getListener(this.session).onError(AdLoadSession.getRequest(this.session), error.code);
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        AdLoadSession.getListener(this.session).onLeftApplication(AdLoadSession.getRequest(this.session));
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        AdLoadSession.getListener(this.session).onOpened(AdLoadSession.getRequest(this.session));
    }
}
