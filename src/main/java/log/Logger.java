/*
 * Static helpers that write one message to logcat under the fixed AdLog tag. log and logEvent both
 * write at info priority, debug at debug and report at warning.
 */
package log;

import android.util.Log;

/** The ad code's log lines, written to logcat under one tag. */
public final class Logger {
    private static final String TAG = "AdLog";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void logEvent(String message) {
        Log.i(TAG, message);
    }

    public static void report(String message) {
        Log.w(TAG, message);
    }
}
