package unnamed;

import java.util.Comparator;

/**
 * Orders items by a key taken from each (Kotlin's compareBy with a comparator), the keys compared
 * by order. Kind 9: restored MQ snapshot rows by the time they were recorded.
 */
public final class KeyComparator implements Comparator<Object> {
    public final int kind;
    public final Comparator order;

    public KeyComparator(int kind, Comparator order) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        return this.order.compare(key(first), key(second));
    }

    private Object key(Object item) {
        switch (this.kind) {
            case 9:
                return Long.valueOf(((SnapshotRestore) item).recordedAtMs);
            default:
                throw new IllegalArgumentException("no key of kind " + this.kind);
        }
    }
}
