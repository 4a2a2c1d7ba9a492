// Stand-in for Jetpack Compose's root owner as the error handler of node updates (renamed internal): rethrows what an update threw.
package unnamed;

public class RootNode {
    /** Hands the failure on to the caller; never returns normally. */
    public void rethrow(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}
