// Stand-in for a class whose static initialisation a kotlinx.coroutines holder triggers (renamed internal); reading SENTINEL only initialises it.
package unnamed;

public final class InitAnchor {
    public static final int SENTINEL = 0;

    private InitAnchor() {
    }
}
