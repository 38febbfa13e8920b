/*
 * Checks which of several calls ends up as the single failure in the sink, first without and then
 * with the bz.m3 flag set.
 */
package ads.event.client;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class ErrorReporterTest {
    @After
    public void clearFlags() {
        ju.c().flags.clear();
    }

    @Test
    public void reportsTheFirstErrorOnlyWhicheverCallBringsIt() {
        lm0 sink = new lm0();
        ErrorReporter reporter = new ErrorReporter(new e62(), new c12("banner"), sink);
        reporter.y(3);
        reporter.y(2);
        reporter.a(1, "late");
        assertEquals(1, sink.failures.size());
        // Only the first call's code 3 shows up; the later calls add nothing.
        d12 report = (d12) sink.failures.get(0);
        assertEquals(1, report.a);
        assertEquals(3, report.b.a);
        assertEquals("No fill.", report.b.b);

        ju.c().flags.put(bz.m3, true);
        lm0 sink2 = new lm0();
        ErrorReporter reporter2 = new ErrorReporter(new e62(), new c12("banner"), sink2);
        reporter2.a(2, null);
        reporter2.y(3);
        assertEquals(1, sink2.failures.size());
        // With the flag set, the failure carries code 3 but the message "Network error.".
        assertEquals(3, ((d12) sink2.failures.get(0)).a);
        assertEquals("Network error.", ((d12) sink2.failures.get(0)).b.b);
    }
}
