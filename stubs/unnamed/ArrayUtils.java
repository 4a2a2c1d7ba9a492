// Stand-in for Kotlin's ArraysKt/CollectionsKt array helpers (renamed internal).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** toList(): a new list holding the array's elements in order. */
    public static List toList(Object[] elements) {
        return new java.util.ArrayList(Arrays.asList(elements));
    }

    /** listOf(vararg elements): a fixed-size list backed by the array. */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** sortedArray(): a sorted copy; the argument is left as it is. */
    public static float[] sortedArray(float[] array) {
        float[] copy = Arrays.copyOf(array, array.length);
        Arrays.sort(copy);
        return copy;
    }
}
