// Stand-in for Kotlin's TransformingSequence (renamed internal): the items of a sequence, each passed through a transformer as it is reached.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class TransformingSequence implements Sequence {
    public final Sequence source;
    public final ComposeLambda2 transformer;

    public TransformingSequence(Sequence source, ComposeLambda2 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        final Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return transformer.invoke(items.next());
            }
        };
    }
}
