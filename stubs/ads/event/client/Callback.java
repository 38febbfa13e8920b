// Stand-in for the ads SDK's result callback
package ads.event.client;

public interface Callback {
    void onResult(Object result);
}
