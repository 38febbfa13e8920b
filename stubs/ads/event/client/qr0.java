// Stand-in for the ads SDK's (obfuscated) ad with a video controller
package ads.event.client;

public interface qr0 {
    Controller l0();

    /** Starts (i), stops (k) or cancels (j). */
    interface Controller {
        void i();

        void k();

        void j();
    }
}
