// Stand-in for the ads SDK's (obfuscated) ad config
package ads.event.client;

public class ko2 {
}
