/*
 * Wraps a Sequence so that only the first iterator() call gets its iterator. getAndSet(null) swaps
 * out the source atomically, so even concurrent callers get at most one success, and every later
 * call goes to throwIllegalState.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {

    public final AtomicReference sequence;

    public OnceSequence(Sequence source) {
        this.sequence = new AtomicReference(source);
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        Sequence sequence = (Sequence) this.sequence.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        ArgumentUtils.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
