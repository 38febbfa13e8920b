// Stand-in for the ads SDK's (obfuscated) ad load task
package ads.event.client;

public interface y31<AdT> {
}
