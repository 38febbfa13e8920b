// Stand-in for the ads SDK's session parameters
package ads.event.client;

public class SessionParams {
}
