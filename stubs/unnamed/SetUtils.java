// Stand-in for Kotlin's set operators (renamed internal, SetsKt): a set without one element, handed on to kotlin-stdlib.
package unnamed;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    /** A new set (in the same order) without element. */
    public static Set minus(Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }
}
