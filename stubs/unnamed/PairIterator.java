// Stand-in for the iterator over a PairSequence (renamed internal).
package unnamed;

import java.util.Iterator;

public final class PairIterator implements Iterator<Object> {
    public final PairSequence sequence;
    private int index;

    public PairIterator(PairSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.sequence.pairs.size();
    }

    @Override
    public Object next() {
        return this.sequence.pairs.get(this.index++);
    }
}
