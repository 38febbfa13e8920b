// Stand-in for the ads SDK's ad payload
package ads.event.client;

public class AdPayload {
}
