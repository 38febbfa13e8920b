// Stand-in for the ads SDK's (obfuscated) provider of one dependency
package ads.event.client;

public interface nq3<T> extends aq3<T> {
}
