// Stand-in for an API stub of a newer platform call that this build does not carry (renamed internal): the call is not available.
package unnamed;

public final class Stubs {
    private Stubs() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
