/*
 * Loading this class runs NativeLoader.initialize once, before any instance exists.
 */
package unnamed;

public final class LibraryLoader implements NativeLibraryLoader {
    static {
        NativeLoader.initialize();
    }
}
