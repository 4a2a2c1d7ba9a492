// Stand-in for Kotlin's TransformingSequence (renamed internal): a sequence whose items are mapped as they are taken.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class TransformingSequence implements Sequence {
    public final Sequence source;
    public final ComposeLambda2 mapper;

    public TransformingSequence(Sequence source, ComposeLambda2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(source.iterator(), mapper);
    }
}
