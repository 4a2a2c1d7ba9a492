/*
 * A Comparator over plain Objects that casts both arguments to VirtualReading and compares their
 * timestamps, so any other element type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** Orders virtual-source points (VirtualReading) by time, oldest first. */
public final class ReadingOrder implements Comparator<Object> {
    public final int kind;

    public ReadingOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((VirtualReading) first).timestamp, ((VirtualReading) second).timestamp);
    }
}
