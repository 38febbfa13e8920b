// Stand-in for the ads SDK's response
package ads.event.client;

public class Response {
}
