// Stand-in for kotlinx.coroutines' internal Segment (renamed internal): a node of a concurrent segment list with a fixed number of slots; once every slot is cleared and no pointer holds it, it unlinks itself.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SegmentBase extends ConcurrentLinkedNode {
    private static final int POINTERS_SHIFT = 16;

    public final long id;
    /** Cleared slots in the low bits, pointers to this segment above POINTERS_SHIFT. */
    private final AtomicInteger cleanedAndPointers;

    public SegmentBase(long id, SegmentBase prev, int pointers) {
        super(prev);
        this.id = id;
        this.cleanedAndPointers = new AtomicInteger(pointers << POINTERS_SHIFT);
    }

    /** Number of slots of this segment. */
    public abstract int getSize();

    /** Called when the waiter in slot {@code index} is cancelled. */
    public abstract void clearSlot(int index, Transformer context);

    /** Removed once all its slots are cleared and no pointer refers to it; the tail never is. */
    @Override
    public boolean isRemoved() {
        return cleanedAndPointers.get() == getSize() && getNext() != null;
    }

    /** Counts one more cleared slot; when all are cleared the segment unlinks itself. */
    public final void onSlotCleared() {
        if (cleanedAndPointers.incrementAndGet() == getSize()) {
            unlink();
        }
    }
}
