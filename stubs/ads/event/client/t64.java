// Stand-in for the ads SDK's (obfuscated) queued response
package ads.event.client;

public class t64 {
}
