// Stand-in for the ads SDK's request of items: keeps what was delivered to it
package ads.event.client;

import java.util.List;

public class ItemsRequest {
    public List<ItemSummary> items;

    public static void deliverItems(ItemsRequest request, List<ItemSummary> items) {
        request.items = items;
    }
}
