package f.i.b;

/** Stand-in for the ECP client library's key values (f.i.b.f_2; not served here): the ECP key names; b() gives the name sent. */
public enum f_2 {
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

    f_2(String value) {
        this.value = value;
    }

    public String b() {
        return value;
    }
}
