// Stand-in for the ads SDK's (obfuscated) config module
package ads.event.client;

public class a41 {
}
