/*
 * Orders catalog entries by a primary comparator, breaking ties so entries whose version shares
 * major and minor with key come first.
 */
package unnamed;

import java.util.Comparator;

public final class KeyThenNameComparator implements Comparator {
    public final Comparator primary;
    public final String key;

    public KeyThenNameComparator(Comparator keyComparator, String str) {
        this.primary = keyComparator;
        this.key = str;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        // Arguments are swapped so a matching entry yields true-first: a matching and b not gives
        // -1.
        return Boolean.valueOf(KotlinExtKt.isSameMajorMinor(((CatalogEntry) obj2).version, this.key)).compareTo(Boolean.valueOf(KotlinExtKt.isSameMajorMinor(((CatalogEntry) obj).version, this.key)));
    }
}
