// Stand-in for the ads SDK's (obfuscated) ad request info: its ad format
package ads.event.client;

public class c12 {
    public final String a;

    public c12(String format) {
        this.a = format;
    }
}
