/*
 * Stand-in for the discovery SDK's device types (app.connect.core.model.DeviceTypes; not served
 * here): only the type the framework tests for.
 */
package app.connect.core.model;

public enum DeviceTypes {
    WHISPER_CAST_DISPLAY(4);

    private final int value;

    DeviceTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
