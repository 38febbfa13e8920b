/*
 * Offers a single static method whose empty body does nothing when called.
 */
package app.ads;

public class NoOpHelper {
    public static void noOp() {}
}
