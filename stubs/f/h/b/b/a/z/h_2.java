// Stand-in for the ads SDK's (obfuscated) result holder with its listener a
package f.h.b.b.a.z;

import ads.event.client.w30;

public final class h_2 {
    /** Hears the wrapped result. */
    public interface a {
        void b(w30 result);
    }
}
