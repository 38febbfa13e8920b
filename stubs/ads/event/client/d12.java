// Stand-in for the ads SDK's (obfuscated) error report: policy and error
package ads.event.client;

public class d12 {
    public final int a;
    public final rs b;

    public d12(int policy, rs error) {
        this.a = policy;
        this.b = error;
    }
}
