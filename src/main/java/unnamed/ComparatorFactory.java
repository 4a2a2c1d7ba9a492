package unnamed;

import java.util.Comparator;

/**
 * The orders that list sorts use, by kind: 4 the keys' natural order, 10 glucose events by time,
 * 20 Sibionics entries and 21 Sibionics V120 records by record number, 29 timed values by
 * timestamp.
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 4:
                return ((Comparable<Object>) first).compareTo(second);
            case 10:
                return Long.compare(((Event2) first).time, ((Event2) second).time);
            case 20:
                return Integer.compare(((ChineseEntry) first).index, ((ChineseEntry) second).index);
            case 21:
                return Integer.compare(((ChineseRecord) first).index, ((ChineseRecord) second).index);
            case 29:
                return Long.compare(((Number) ((TimedValue) first).timestamp).longValue(), ((Number) ((TimedValue) second).timestamp).longValue());
            default:
                throw new IllegalArgumentException("no order of kind " + this.kind);
        }
    }
}
