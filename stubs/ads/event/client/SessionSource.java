// Stand-in for the ads SDK's session source
package ads.event.client;

public class SessionSource {
}
