/*
 * Stand-in for the discovery SDK's logger (app.util / app.sdk.core.util / app.connect.core.util
 * Log2; not served here): messages go to android.util.Log, metrics are logged as text.
 */
package app.util;

import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void notice(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void fatal(String tag, String msg, Throwable t) {
        Log.wtf(tag, msg, t);
    }

    public static Metrics.Context newContext() {
        return new Metrics.Context();
    }

    /** Logs a metric of a context; a null name with RECORD closes the context. */
    public static void recordMetric(Metrics.Context context, String name, Metrics.MetricType type, double value) {
        Log.d("Metrics", (name == null ? "<context>" : name) + " " + type + " " + value);
    }

    public static void warning(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void severe(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void exception(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void perf(String tag, String name, String text, Metrics.PerfMarker marker) {
        Log.d(tag, text + ": " + name + " " + marker);
    }

    public static void count(Metrics.Context context, String name, Metrics.MetricType type, double value) {
        Log.d("Metrics", name + " " + type + " " + value);
    }

    public static final class Metrics {
        private Metrics() {
        }

        /** A group of metrics recorded together. */
        public static final class Context {
        }

        public enum MetricType { COUNTER, RECORD, START_TIMER, STOP_TIMER, REMOVE_TIMER }

        public enum PerfMarker { START, END }
    }
}
