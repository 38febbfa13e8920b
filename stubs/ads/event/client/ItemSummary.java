// Stand-in for the ads SDK's summary of one item
package ads.event.client;

public class ItemSummary {
}
