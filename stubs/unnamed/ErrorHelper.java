// Stand-in for Kotlin's outlined range failure of CharSequence.replaceRange (renamed internal): an IndexOutOfBoundsException with the message built by the caller.
package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
