// Stand-in for the ads SDK's (obfuscated) result
package ads.event.client;

public class v30 {
}
