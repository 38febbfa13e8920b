package app.model;

/**
 * Stand-in for the discovery SDK's Device (app.model.Device; not served here): a device known by
 * its id (for a TV, its serial number). Only what the app's callers use.
 */
public class Device {
    private final String id;

    public Device(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
