// Stand-in for Kotlin's and Compose's outlined exception helpers (renamed internal): throw or make the exception with the given message.
package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
    private Errors() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** A failed checkNotNull/check: IllegalStateException with the message. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
