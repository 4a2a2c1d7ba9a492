// Stand-in for Kotlin's outlined require() failure (renamed internal): IllegalArgumentException with the message.
package unnamed;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
