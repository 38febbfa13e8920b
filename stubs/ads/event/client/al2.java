// Stand-in for the ads SDK's (obfuscated) ad request
package ads.event.client;

public class al2 {
}
