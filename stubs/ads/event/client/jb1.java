// Stand-in for the ads SDK's (obfuscated) service listener
package ads.event.client;

public class jb1 {
}
