/*
 * Stand-in for the discovery SDK's mDNS record (app.discovery.jmdns.DiscoveryRecord; not served
 * here): an announced service name "<deviceId>_<mode>_<hash>_<sequence>" (as DescriptionResolver
 * builds it), parsed, with its processing state.
 */
package app.discovery.jmdns;

public class DiscoveryRecord {
    public enum RecordState { NEED_RESOLVE, NEED_CONNECT, COMPLETED }

    private final String name;
    private final String deviceKey;
    private final String mode;
    private final String hash;
    private final int sequence;
    private RecordState state;
    private boolean complete;

    private DiscoveryRecord(String name, String deviceKey, String mode, String hash, int sequence) {
        this.name = name;
        this.deviceKey = deviceKey;
        this.mode = mode;
        this.hash = hash;
        this.sequence = sequence;
    }

    /** The record an announced name stands for, or null when the name is not one. */
    public static DiscoveryRecord parse(String serviceName) {
        String[] parts = serviceName == null ? new String[0] : serviceName.split("_");
        if (parts.length != 4 || parts[0].isEmpty()) {
            return null;
        }
        try {
            return new DiscoveryRecord(serviceName, parts[0], parts[1], parts[2], Integer.parseInt(parts[3]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getMode() {
        return mode;
    }

    public String getHash() {
        return hash;
    }

    public int getSequence() {
        return sequence;
    }

    public RecordState getState() {
        return state;
    }

    public void setState(RecordState state) {
        this.state = state;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setCompleted(boolean complete) {
        this.complete = complete;
    }
}
