package unnamed;

import java.util.Comparator;

/** Orders the Ottai driver's history holes by start (kind 11), so the earliest is retried first. */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((HistoryHole) first).start, ((HistoryHole) second).start);
    }
}
