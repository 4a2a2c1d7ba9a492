/*
 * A Sequence whose kind chooses the iterator: kind 0 maps each element of source through mapper
 * lazily, and any other kind hands this whole object to a MultiIterator. For kind 0, each iterator
 * call asks source for a new iterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class TransformingIterable implements Sequence {

    public final Sequence source;
    public final ComposeLambda2 mapper;

    public TransformingIterable(Sequence source, ComposeLambda2 mapper, int kind) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    public final int kind;
    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new MappingIterator(source.iterator(), mapper);
            default:
                return new MultiIterator(this);
        }
    }
}
