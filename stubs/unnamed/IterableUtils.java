// Stand-in for Kotlin's CollectionsKt iterable helpers (renamed internal).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class IterableUtils {
    private IterableUtils() {
    }

    /** Iterable.zip(other): pairs of elements at the same index, as long as the shorter of the two. */
    public static List zip(Iterable first, Iterable second) {
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        ArrayList pairs = new ArrayList();
        while (a.hasNext() && b.hasNext()) {
            pairs.add(new Pair(a.next(), b.next()));
        }
        return pairs;
    }
}
