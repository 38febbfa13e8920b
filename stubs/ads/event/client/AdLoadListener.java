// Stand-in for the ads SDK's ad load callback binder interface
package ads.event.client;

import android.os.IInterface;

public interface AdLoadListener extends IInterface {
    void onAdLoaded();

    void onAdFailedToLoad(AdError error);
}
