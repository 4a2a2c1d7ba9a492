// Stand-in for Jetpack Compose's precondition helpers (renamed internal, throwIllegalArgumentException): a bad argument.
package unnamed;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
