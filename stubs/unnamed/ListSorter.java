// Stand-in for Kotlin's CollectionsKt__MutableCollectionsJVMKt (renamed internal): in-place sorting of mutable lists.
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListSorter {
    /** Sorts the list in place with the comparator; lists of 0 or 1 element are left as they are. */
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
