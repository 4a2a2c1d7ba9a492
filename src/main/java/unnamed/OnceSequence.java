package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements ItemSequence {

    public final AtomicReference sequence;

    public OnceSequence(ItemSequence source) {
        this.sequence = new AtomicReference(source);
    }

    @Override // unnamed.ItemSequence
    public final Iterator iterator() {
        // getAndSet(null) hands the source to exactly one caller, even across threads. Every later
        // call reports a state error and gets null.
        ItemSequence sequence = (ItemSequence) this.sequence.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Logger2.stateError("This sequence can be consumed only once.");
        return null;
    }
}
