/*
 * A supplier that returns a new AdComponent from every get call.
 */
package ads.event.client;

public final class AdComponentSupplier implements Supplier {
    @Override
    public final Object get() {
        return new AdComponent();
    }
}
