// Stand-in for the call R8 leaves where an interface it saw no implementation of is called (renamed internal): reaching it is an error, as the listener can't exist.
package unnamed;

public final class WalrusElement {
    private WalrusElement() {
    }

    /** Reaching the call means a listener the app never creates was found: fails like R8's throw null. */
    public static void handle() {
        throw new NullPointerException();
    }
}
