package remote.request;

import f.i.b.f_2;

/** Stand-in for the ECP client library's key values (f.i.b.f_2) under the name KeyboardDialog uses (not served here). */
public final class KeyValue {
    public static final KeyValue BACKSPACE = new KeyValue(f_2.BACKSPACE);
    public static final KeyValue LIT_ = new KeyValue(f_2.LIT_);

    private final f_2 key;

    private KeyValue(f_2 key) {
        this.key = key;
    }

    public String getValue() {
        return key.b();
    }
}
