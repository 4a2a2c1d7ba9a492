// Stand-in for Kotlin's runtime throw helpers (renamed internal, like Intrinsics/PreconditionsKt):
// the throwing members raise the exception their name says; warn/log members only log.
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.os.VibratorManager;
import android.util.Log;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    // Log only: callers go on after these.
    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void log(String message) {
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

    // IllegalArgumentException.
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The class's name followed by the message, e.g. "Foo does not implement Parcelable...". */
    public static void logError(Class<?> type, String message) {
        throw new IllegalArgumentException(type.getName() + message);
    }

    // IllegalStateException.
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    // Others.
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
