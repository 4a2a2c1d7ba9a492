// Stand-in for Kotlin's listOf (renamed internal, CollectionsKt): a read-only list of one element, handed on to kotlin-stdlib.
package unnamed;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
