// Stand-in for the ads SDK's (obfuscated) wrapper of a result
package ads.event.client;

public class w30 {
    public final v30 value;

    public w30(v30 value) {
        this.value = value;
    }
}
