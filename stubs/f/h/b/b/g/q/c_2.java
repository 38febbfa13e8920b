// Stand-in for the ads SDK's (obfuscated) client callbacks: connected (a) and failed (b)
package f.h.b.b.g.q;

public final class c_2 {
    public interface a {
    }

    public interface b {
    }
}
