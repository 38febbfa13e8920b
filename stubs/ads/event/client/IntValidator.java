// Stand-in for the ads SDK's int predicate
package ads.event.client;

public interface IntValidator {
    boolean accept(int value);
}
