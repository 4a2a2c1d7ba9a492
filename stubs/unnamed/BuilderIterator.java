// Stand-in for Kotlin's MapBuilder.Itr (renamed internal): walks the live slots of a BackingMap in
// insertion order, fails fast on outside changes, and removes the last returned slot.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class BuilderIterator {
    public final BackingMap map;
    /** Next slot to return. */
    public int index;
    /** Slot returned last, or -1. */
    public int lastIndex = -1;
    public int expectedModCount;

    public BuilderIterator(BackingMap map) {
        this.map = map;
        this.expectedModCount = map.modCount;
        advance();
    }

    /** Moves index past removed slots. */
    public final void advance() {
        while (index < map.length && !map.isPresent(index)) {
            index++;
        }
    }

    public final boolean hasNext() {
        return index < map.length;
    }

    public final void checkModification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final void remove() {
        checkModification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkMutable();
        map.removeAt(lastIndex);
        lastIndex = -1;
        expectedModCount = map.modCount;
    }
}
