// Stand-in for the ads SDK's public ad listener
package ads.api;

import ads.event.client.AdError;

public interface AdEventListener {
    void adLoaded();

    void adFailedToLoad();

    void adOpened();

    void adClosed();

    void adClicked(AdError error);
}
