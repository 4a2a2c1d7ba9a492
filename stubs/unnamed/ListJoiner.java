// Stand-in for Kotlin's CollectionsKt.joinToString (renamed internal): joins the elements' texts, handed on to kotlin-stdlib.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ListJoiner {
    private ListJoiner() {
    }

    /**
     * The elements, each turned into text by transform (their toString when null), between prefix
     * and postfix (empty when null), separated by separator. mask marks the arguments the caller
     * left at their defaults.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      ComposeLambda2 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...",
                transform != null ? item -> (CharSequence) String.valueOf(transform.invoke(item)) : null);
    }
}
