// Stand-in for Kotlin's SequencesKt (renamed internal): sequence helpers of the standard library.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class FutureUtil {
    private FutureUtil() {
    }

    /** generateSequence(seed, next): seed, next(seed), ... up to the first null; empty for a null seed. */
    public static Iterable sequence(Object seed, Function1 next) {
        return () -> new Iterator() {
            private Object nextItem = seed;

            @Override
            public boolean hasNext() {
                return this.nextItem != null;
            }

            @Override
            public Object next() {
                Object item = this.nextItem;
                if (item == null) {
                    throw new NoSuchElementException();
                }
                this.nextItem = next.invoke(item);
                return item;
            }
        };
    }

    /** mapNotNull: the non-null results of transform over the sequence, taken lazily. */
    public static FilteringSequence mapNotNull(kotlin.sequences.Sequence sequence, ComposeLambda2 transform) {
        kotlin.sequences.Sequence mapped = () -> new MappingIterator(sequence.iterator(), transform);
        return new FilteringSequence(mapped, false, item -> item == null);
    }

    /** mapNotNull(transform).toList() over a sequence of pairs: the non-null pairs, in order. */
    public static PairSequence collect(kotlin.sequences.Sequence sequence, ComposeLambda2 transform) {
        return new PairSequence(collect(mapNotNull(sequence, transform)));
    }

    /** toList: the sequence's elements, in order. */
    public static java.util.List collect(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
