/*
 * Forwards received item summaries to ItemsRequest.deliverItems, together with the request this
 * forwarder was built with.
 */
package ads.event.client;

import java.util.List;

public final class CallbackForwarder extends ItemsCallbackStub {
    public final ItemsRequest request;

    public CallbackForwarder(ItemsRequest request) {
        this.request = request;
    }

    @Override
    public final void onItemsReceived(List<ItemSummary> catalogueSummaries) {
        ItemsRequest.deliverItems(this.request, catalogueSummaries);
    }
}
