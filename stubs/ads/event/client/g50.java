// Stand-in for the ads SDK's (obfuscated) handler of an ad's command with its arguments
package ads.event.client;

import java.util.Map;

public interface g50 {
    void a(Object ad, Map assets);
}
