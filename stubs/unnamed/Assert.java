// Stand-in for Compose's outlined checkPrecondition failure (renamed internal): IllegalStateException with the message.
package unnamed;

public final class Assert {
    private Assert() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(String message) {
        throw new IllegalStateException(message);
    }
}
