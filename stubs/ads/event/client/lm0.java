// Stand-in for the ads SDK's (obfuscated) settable result: a value or error reports
package ads.event.client;

import java.util.ArrayList;
import java.util.List;

public class lm0 {
    public final List<Object> failures = new ArrayList<>();
    public Object value;
    public boolean done;

    public synchronized void d(Object value) {
        this.value = value;
        this.done = true;
    }

    public synchronized void e(Object failure) {
        failures.add(failure);
        this.done = true;
    }
}
