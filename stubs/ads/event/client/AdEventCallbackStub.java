// Stand-in for the ads SDK's ad event callback
package ads.event.client;

public abstract class AdEventCallbackStub {
    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad();

    public abstract void onAdOpened();

    public abstract void onAdClosed();

    public abstract void onAdClicked(AdErrorParcel error);
}
