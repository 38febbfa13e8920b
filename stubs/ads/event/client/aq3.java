// Stand-in for the ads SDK's (obfuscated) factory of one dependency
package ads.event.client;

public interface aq3<T> {
    T zzb();
}
