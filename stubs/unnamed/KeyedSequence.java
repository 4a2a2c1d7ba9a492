// Stand-in for Kotlin's DistinctSequence (renamed internal): the items of a sequence whose key (keySelector) has not been seen before.
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class KeyedSequence implements Sequence {
    public final Sequence source;
    public final ComposeLambda2 keySelector;
    public final int kind;

    public KeyedSequence(Sequence source, ComposeLambda2 keySelector, int kind) {
        this.source = source;
        this.keySelector = keySelector;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        final Iterator items = source.iterator();
        final HashSet<Object> seen = new HashSet<>();
        return new Iterator() {
            private Object nextItem;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && items.hasNext()) {
                    Object item = items.next();
                    if (seen.add(keySelector.invoke(item))) {
                        nextItem = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return nextItem;
            }
        };
    }
}
