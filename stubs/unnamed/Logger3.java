// Stand-in for Compose's outlined precondition failures (renamed internal): range and argument errors of its collections and anchors.
package unnamed;

import java.util.NoSuchElementException;

public final class Logger3 {
    private Logger3() {
    }

    /** A failed requirePrecondition: IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An index range outside the collection: the message ends with the size. */
    public static void failWithSize(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }

    /** An empty collection's first/min: NoSuchElementException. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
