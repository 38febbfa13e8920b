package remote.request;

/** Stand-in for the ECP client library's key values (not served here): the ECP key names; getValue() gives the name sent. */
public enum KeyValue {
    HOME("Home"),
    REV("Rev"),
    FWD("Fwd"),
    PLAY("Play"),
    SELECT("Select"),
    LEFT("Left"),
    RIGHT("Right"),
    DOWN("Down"),
    UP("Up"),
    BACK("Back"),
    INTANT_REPLAY("InstantReplay"),
    INFO("Info"),
    BACKSPACE("Backspace"),
    ENTER("Enter"),
    VOLUME_DOWN("VolumeDown"),
    VOLUME_MUTE("VolumeMute"),
    VOLUME_UP("VolumeUp"),
    POWER_ON("PowerOn"),
    POWER_OFF("PowerOff"),
    LIT_("Lit_");

    private final String value;

    KeyValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
