// Stand-in for Compose's outlined exception throwers (renamed internal).
package unnamed;

import java.util.NoSuchElementException;

public final class Throwers {
    private Throwers() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
