// Stand-in for Kotlin's outlined empty-array failure (renamed internal): first()/last() of an empty array.
package unnamed;

import java.util.NoSuchElementException;

public final class ArrayErrors {
    private ArrayErrors() {
    }

    public static void reportEmpty(String message) {
        throw new NoSuchElementException(message);
    }
}
