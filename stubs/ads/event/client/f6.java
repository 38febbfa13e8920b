// Stand-in for the media player's (obfuscated) child media source holder: uid, its period ids, window offset
package ads.event.client;

import java.util.ArrayList;
import java.util.List;

public class f6 {
    public final Object b;
    public final List<kr3> c = new ArrayList<>();
    public int d;

    public f6(Object uid) {
        this.b = uid;
    }
}
