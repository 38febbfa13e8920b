// Stand-in for the ads SDK's (obfuscated) ad error: code, message, domain, cause
package ads.event.client;

public class rs {
    public final int a;
    public final String b;
    public final String c;
    public final rs d;
    public final Object e;

    public rs(int code, String message, String domain, rs cause, Object responseInfo) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
        this.e = responseInfo;
    }
}
