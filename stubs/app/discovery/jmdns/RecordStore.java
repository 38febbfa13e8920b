/*
 * Stand-in for the discovery SDK's record store (app.discovery.jmdns.RecordStore; not served
 * here): the records by announced name; a record of the same device and mode is "the same one".
 */
package app.discovery.jmdns;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecordStore {
    private final Map<String, DiscoveryRecord> records = new LinkedHashMap<>();

    public synchronized DiscoveryRecord get(String name) {
        return records.get(name);
    }

    /** The stored record of the same device and mode, whatever its hash and sequence. */
    public synchronized DiscoveryRecord find(DiscoveryRecord record) {
        for (DiscoveryRecord r : records.values()) {
            if (r.getDeviceKey().equals(record.getDeviceKey()) && r.getMode().equals(record.getMode())) {
                return r;
            }
        }
        return null;
    }

    public synchronized void add(DiscoveryRecord record) {
        records.put(record.getName(), record);
    }

    public synchronized void replace(DiscoveryRecord old, DiscoveryRecord record) {
        records.remove(old.getName());
        records.put(record.getName(), record);
    }

    public synchronized void clearRecords() {
        records.clear();
    }
}
