// Stand-in for Kotlin's CollectionsKt list helpers (renamed internal): first, lastOrNull, drop(1) and plus, handed on to kotlin-stdlib.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {
    }

    /** The first element; NoSuchElementException when the list is empty. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** The last element, or null when the list is empty. */
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** All elements but the first, as a new list. */
    public static List dropFirst(List list) {
        return CollectionsKt.drop(list, 1);
    }

    /** The elements of first followed by those of second, as a new list. */
    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
