// Stand-in for the ads SDK's (obfuscated) clock
package ads.event.client;

public class yl0 {
}
