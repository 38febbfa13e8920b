// Stand-in for the ads SDK's (obfuscated) provider of the clock yl0
package ads.event.client;

public class cu0 implements nq3<yl0> {
    public final yl0 clock;

    public cu0(yl0 clock) {
        this.clock = clock;
    }

    public yl0 a() {
        return clock;
    }

    @Override
    public yl0 zzb() {
        return a();
    }
}
