// Stand-in for Kotlin's SetsKt (renamed internal): set builders, handed on to kotlin-stdlib.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetHelpers {
    private SetHelpers() {
    }

    /** A read-only set holding only element (Kotlin's setOf(element)). */
    public static Set of(Object element) {
        return SetsKt.setOf(element);
    }
}
