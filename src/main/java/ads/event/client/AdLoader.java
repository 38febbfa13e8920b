package ads.event.client;

import ads.event.client.al2;
import ads.event.client.ko2;
import ads.event.client.y31;

/**
 * Supplies the parts used to load an ad.
 * @param <AdT> the type of ad
 */
public  interface AdLoader<AdT> {

    al2 getAdRequest();

    ko2 getAdConfig();

    y31<AdT> getAdLoadTask();
}
