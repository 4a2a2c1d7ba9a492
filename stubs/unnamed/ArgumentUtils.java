// Stand-in for Kotlin's precondition helpers (renamed internal, like PreconditionsKt/Intrinsics):
// each throwing member raises the exception its name says; warn/reportError/reportInvalid only log.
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
    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void reportError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void reportInvalid() {
        Log.e(TAG, "invalid state");
    }

    // IllegalArgumentException.
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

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

    public static void throwWithDetails(Object... parts) {
        throw new IllegalArgumentException(join(parts));
    }

    public static void reportUnregistered(Object... parts) {
        throw new IllegalArgumentException(join(parts));
    }

    public static void failMissingSpec(Object... parts) {
        throw new IllegalArgumentException(join(parts));
    }

    public static void failMissingConverter(Object... parts) {
        throw new IllegalArgumentException(join(parts));
    }

    // IllegalStateException.
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateErrorOf(Object... parts) {
        throw new IllegalStateException(join(parts));
    }

    public static void failWith(Object... parts) {
        throw new IllegalStateException(join(parts));
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUnreachable() {
        throw new IllegalStateException("Unreachable");
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    // Others.
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
