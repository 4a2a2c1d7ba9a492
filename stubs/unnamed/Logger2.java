// Stand-in for small library log helpers (renamed internal): the warn/log members only log (the
// throwing helpers are in ArgumentUtils); also a systrace counter and a VibratorManager cast.
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.os.VibratorManager;
import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    // Log only: callers go on after these.
    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e() {
        Log.e(TAG, "unexpected value");
    }

    public static void logError() {
        Log.e(TAG, "unexpected state");
    }

    public static void warnUnknown() {
        Log.w(TAG, "unknown value");
    }

    public static void reportUnexpected() {
        Log.w(TAG, "unexpected value");
    }

    /** Trace counter (systrace), e.g. the index of a prefetch. */
    public static void counter(int value, String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, value);
        }
    }

    public static VibratorManager asVibratorManager(Object service) {
        return (VibratorManager) service;
    }
}
