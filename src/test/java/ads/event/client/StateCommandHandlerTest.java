/*
 * Checks that StateCommandHandler.a makes exactly one controller call for each argument map,
 * chosen by precedence: start over stop, stop over cancel, and no call for a map holding only an
 * unrelated key.
 */
package ads.event.client;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class StateCommandHandlerTest {
    @Test
    public void startWinsOverStopWhichWinsOverCancel() {
        StringBuilder done = new StringBuilder();
        // Each controller method records the word for its action, so the final string shows both
        // the order and the number of calls.
        qr0.Controller controller = new qr0.Controller() {
            public void i() { done.append("start "); }
            public void k() { done.append("stop "); }
            public void j() { done.append("cancel "); }
        };
        qr0 ad = () -> controller;
        StateCommandHandler handler = new StateCommandHandler();
        handler.a(ad, args("cancel", "stop", "start"));
        handler.a(ad, args("cancel", "stop"));
        handler.a(ad, args("cancel"));
        // A map with only "pause" produces no call, so the string ends after "cancel ".
        handler.a(ad, args("pause"));
        assertEquals("start stop cancel ", done.toString());
    }

    /**
     * Every key maps to "1"; only which keys are present differs between calls.
     */
    private static Map<String, String> args(String... keys) {
        Map<String, String> map = new HashMap<>();
        for (String key : keys) {
            map.put(key, "1");
        }
        return map;
    }
}
