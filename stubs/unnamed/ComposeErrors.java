// Stand-in for Compose runtime's composeRuntimeError (renamed internal): an internal error of the composition.
package unnamed;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
