// Stand-in for Kotlin's CollectionsKt helpers (renamed internal): collection sizing helpers.
package unnamed;

import java.util.Collection;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** collectionSizeOrDefault: the size of a Collection, else the given default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
