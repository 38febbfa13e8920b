// Stand-in for the ads SDK's (obfuscated) future result
package ads.event.client;

public interface g73<V> {
}
