/*
 * Caps another sequence at a non-negative count; iteration is handed to LimitedIterator, and take
 * only ever narrows the cap.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class LimitedSequence implements Sequence, TakeableSequence
{
    public final Sequence sequence;
    public final int count;
    
    public LimitedSequence(final Sequence sequence, final int n) {
        this.sequence = sequence;
        this.count = n;
        if (n < 0) {
            final StringBuilder sb = new StringBuilder();
            sb.append("count must be non-negative, but was ");
            sb.append(n);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }
    
    @Override
    public final Sequence take(final int n) {
        // A cap at or above the current one changes nothing, so this is returned, e.g. count 5 and
        // take(8); a negative n fails in the constructor.
        if (n >= this.count) {
            return this;
        }
        return new LimitedSequence(this.sequence, n);
    }
    
    @Override
    public final Iterator iterator() {
        return new LimitedIterator(this);
    }
}
