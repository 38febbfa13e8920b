/*
 * Stand-in for the discovery SDK's explorer registry (app.connect.core.platform.registry.
 * ExplorerRegistry; not served here): the explorers by id; one that failed to start is dropped.
 */
package app.connect.core.platform.registry;

import app.device.Explorer;
import app.util.Log2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExplorerRegistry {
    private static final ExplorerRegistry INSTANCE = new ExplorerRegistry();
    private final Map<String, Explorer> explorers = new LinkedHashMap<>();

    public static ExplorerRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Explorer explorer) {
        explorers.put(explorer.getId(), explorer);
    }

    public synchronized Explorer getExplorer(String id) {
        return explorers.get(id);
    }

    public synchronized Collection<Explorer> getExplorers() {
        return new ArrayList<>(explorers.values());
    }

    public synchronized void markFailed(String id) {
        Log2.warn("ExplorerRegistry", "explorer failed, dropped: " + id);
        explorers.remove(id);
    }
}
