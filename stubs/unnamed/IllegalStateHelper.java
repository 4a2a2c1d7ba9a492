// Stand-in for Compose's outlined index check failure (renamed internal): IndexOutOfBoundsException with the message.
package unnamed;

public final class IllegalStateHelper {
    private IllegalStateHelper() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
