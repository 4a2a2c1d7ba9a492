// Stand-in for Kotlin's MapsKt (renamed internal): map helpers of the standard library.
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public final class MapUtils {
    private MapUtils() {
    }

    /** Map.getValue: the value for key, which must be present (a null value counts when mapped). */
    public static Object getOrThrow(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** Map.toMap(): a new insertion-ordered copy, independent of later changes to the source. */
    public static Map toMap(Map map) {
        return new java.util.LinkedHashMap(map);
    }

    /** mapCapacity(expectedSize): a HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** Iterable<Pair>.toMap() (Kotlin's Pair or its stand-in NamedValue): keys to values in iteration order, a later pair replacing an earlier one. */
    public static Map toMap(Iterable pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object element : pairs) {
            if (element instanceof NamedValue) {
                map.put(((NamedValue) element).first, ((NamedValue) element).second);
                continue;
            }
            kotlin.Pair pair = (kotlin.Pair) element;
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
