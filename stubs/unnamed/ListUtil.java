// Stand-in for Kotlin's CollectionsKt (renamed internal): list helpers of the standard library.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtil {
    private ListUtil() {
    }

    /** listOf(element): a read-only list of the one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** last(): the last element; throws on an empty list. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** getOrNull(index): the element at index, or null when index is out of range. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** firstOrNull(): the first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
