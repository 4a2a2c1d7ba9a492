// Stand-in for Compose's precondition helpers (renamed internal, PreconditionsKt): failed requirements throw IllegalArgumentException.
package unnamed;

public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
