// Stand-in for the ads SDK's (obfuscated) track output
package ads.event.client;

public interface yt2 {
}
