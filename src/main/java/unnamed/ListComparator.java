package unnamed;

import java.util.Comparator;

/** Orders the Ottai driver's history holes by start, then end (kind 12). */
public final class ListComparator implements Comparator<Object> {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        HistoryHole a = (HistoryHole) first;
        HistoryHole b = (HistoryHole) second;
        return a.start != b.start ? Integer.compare(a.start, b.start) : Integer.compare(a.end, b.end);
    }
}
