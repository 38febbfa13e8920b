// Stand-in for the ads SDK's (obfuscated) flag store
package ads.event.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ju {
    private static final ju INSTANCE = new ju();
    public final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    public static ju c() {
        return INSTANCE;
    }

    public boolean c(String flag) {
        return Boolean.TRUE.equals(flags.get(flag));
    }
}
