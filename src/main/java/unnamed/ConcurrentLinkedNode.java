/*
 * Provides a doubly linked node whose next and prev links are read and written through Unsafe, at
 * field offsets resolved once when the class loads. Subclasses decide when a node counts as
 * removed. unlink splices a removed node out by pointing its nearest live predecessor and
 * successor at each other, using a compare-and-swap on the successor's prev link. It redoes the
 * splice whenever a neighbour turns out to be removed partway through. A next link holding the
 * terminator marker reads as null, which marks the tail.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ConcurrentLinkedNode {
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    public static final int INITIAL_STATE = 0;

    static {
        try {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            // Offsets are looked up by field name, so renaming either volatile field makes class
            // initialisation fail.
            NEXT_OFFSET = unsafe.objectFieldOffset(ConcurrentLinkedNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(ConcurrentLinkedNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * A new node starts with its prev link set to the given segment and its next link null.
     */
    public ConcurrentLinkedNode(ConcurrentLinkedNode segment) {
        this._prev$volatile = segment;
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, (Object) null);
    }

    public final ConcurrentLinkedNode getNext() {
        Object obj = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        return obj == NodeMarkers.TERMINATOR ? null : (ConcurrentLinkedNode) obj;
    }

    // links the nearest live neighbours around this node, retrying while either of them gets removed meanwhile
    public final void unlink() {
        // A node whose next is null or the terminator is the tail and is left in place.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            ConcurrentLinkedNode alive;
            // Walks back past removed predecessors; alive ends as the nearest live one, or null if
            // none remain.
            for (alive = (ConcurrentLinkedNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, PREV_OFFSET); alive != null && alive.isRemoved(); alive = (ConcurrentLinkedNode) UnsafeAccess.UNSAFE.getObjectVolatile(alive, PREV_OFFSET)) {
            }
            ConcurrentLinkedNode next = getNext();
            while (true) {
                ConcurrentLinkedNode aliveNext = next;
                // Walks forward past removed successors, but stops at a removed node that has no
                // next, so the tail is used even when it is removed.
                if (aliveNext.isRemoved()) {
                    next = aliveNext.getNext();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    Object oldPrevValue = UnsafeAccess.UNSAFE.getObjectVolatile(aliveNext, PREV_OFFSET);
                    // A successor whose prev is already null keeps it null; otherwise its prev is
                    // pointed at the live predecessor.
                    ConcurrentLinkedNode newPrevValue = oldPrevValue == null ? null : alive;
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        // After the swap, the predecessor's next is set with a plain volatile
                        // write. If either neighbour was removed meanwhile, the splice starts
                        // over, so no removed node stays linked between live ones.
                        if (unsafe.compareAndSwapObject(aliveNext, PREV_OFFSET, oldPrevValue, newPrevValue)) {
                            if (alive != null) {
                                unsafe.putObjectVolatile(alive, NEXT_OFFSET, aliveNext);
                            }
                            if (aliveNext.isRemoved() && aliveNext.getNext() != null || alive != null && alive.isRemoved()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (unsafe.getObjectVolatile(aliveNext, PREV_OFFSET) == oldPrevValue);
                }
            }
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
