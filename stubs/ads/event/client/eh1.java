// Stand-in for the ads SDK's (obfuscated) service config
package ads.event.client;

public class eh1 {
}
