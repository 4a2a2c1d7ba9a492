// Stand-in for Kotlin's CollectionsKt collection helpers (renamed internal).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Iterable.toList(): a new read-only list; empty and single-element results use the shared forms. */
    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        if (iterable instanceof Collection) {
            list.addAll((Collection) iterable);
        } else {
            for (Object element : iterable) {
                list.add(element);
            }
        }
        switch (list.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    /** Iterable.sortedWith(comparator): a new list in comparator order (stable). */
    public static List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        list.sort(comparator);
        return list;
    }
}
