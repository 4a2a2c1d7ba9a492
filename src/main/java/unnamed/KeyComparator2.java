/*
 * Orders records by a key chosen by mode. Mode 0 sorts NamedValue entries by their nullable
 * Integer first field, modes 1 and 2 sort JournalEntry by time with the newest first, and any
 * other mode sorts Event2 by time with the oldest first.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator2 implements Comparator {
    public final int mode;

    public KeyComparator2(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0:
                return AppUtils.compareNullable((Integer) ((NamedValue) left).first, (Integer) ((NamedValue) right).first);
            case 1:
                // Right is compared to left, so for times 5 and 9 the entry at 9 comes first.
                return Long.valueOf(((JournalEntry) right).time).compareTo(Long.valueOf(((JournalEntry) left).time));
            case 2:
                return Long.valueOf(((JournalEntry) right).time).compareTo(Long.valueOf(((JournalEntry) left).time));
            default:
                return Long.valueOf(((Event2) left).time).compareTo(Long.valueOf(((Event2) right).time));
        }
    }
}
