/*
 * Forwards ad lifecycle callbacks from the callback stub to an AdEventListener, and does nothing
 * when no listener was given. Each callback maps to the matching listener method; onAdClicked
 * converts its AdErrorParcel with toAdError before passing it on.
 */
package ads.event.client;

import ads.api.AdEventListener;

public final class AdListenerForwarder extends AdEventCallbackStub {
    /**
     * May be null; every callback checks it before forwarding.
     */
    public final AdEventListener adListener;

    public AdListenerForwarder(AdEventListener listener) {
        this.adListener = listener;
    }

    @Override
    public final void onAdLoaded() {
        if (this.adListener != null) {
            this.adListener.adLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad() {
        if (this.adListener != null) {
            this.adListener.adFailedToLoad();
        }
    }

    @Override
    public final void onAdOpened() {
        if (this.adListener != null) {
            this.adListener.adOpened();
        }
    }

    @Override
    public final void onAdClosed() {
        if (this.adListener != null) {
            this.adListener.adClosed();
        }
    }

    @Override
    public final void onAdClicked(AdErrorParcel error) {
        if (this.adListener != null) {
            this.adListener.adClicked(error.toAdError());
        }
    }
}
