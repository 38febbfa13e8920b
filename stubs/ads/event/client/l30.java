// Stand-in for the ads SDK's (obfuscated) result listener
package ads.event.client;

public abstract class l30 {
    public abstract void a7(v30 value);
}
