// Stand-in for the ads SDK's (obfuscated) connection settings
package ads.event.client;

public class lo1 {
}
