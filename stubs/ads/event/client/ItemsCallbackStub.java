// Stand-in for the ads SDK's callback that receives items
package ads.event.client;

import java.util.List;

public abstract class ItemsCallbackStub {
    public abstract void onItemsReceived(List<ItemSummary> items);
}
