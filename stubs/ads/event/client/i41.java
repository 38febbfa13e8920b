// Stand-in for the ads SDK's (obfuscated) config
package ads.event.client;

public class i41 {
}
