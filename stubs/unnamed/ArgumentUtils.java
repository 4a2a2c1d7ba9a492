// Stand-in for Kotlin's precondition helpers (renamed internal, like PreconditionsKt/Intrinsics):
// each throwing member raises the exception its name says; reportError/reportInvalid only log.
package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class ArgumentUtils {
    private static final String TAG = "ArgumentUtils";

    private ArgumentUtils() {
    }

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    // Log only: callers go on after these.
    public static void reportError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void reportInvalid() {
        Log.e(TAG, "invalid state");
    }

    // Play services' Preconditions.checkArgument: IllegalArgumentException when the condition is false.
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    // IllegalArgumentException.
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(Class<?> type, String message) {
        throw new IllegalArgumentException(type.getName() + message);
    }

    /** The message is the parts joined, e.g. "Destination ", child, " cannot have ...". */
    public static void throwIllegalArgumentFor(Object... parts) {
        throw new IllegalArgumentException(join(parts));
    }

    // IllegalStateException.
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void stateErrorOf(Object... parts) {
        throw new IllegalStateException(join(parts));
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUnreachable() {
        throw new IllegalStateException("Unreachable");
    }

    // Others.
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
