// Stand-in for Kotlin's TransformingSequence iterator (renamed internal): maps each item of an iterator as it is taken.
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator {
    private final Iterator iterator;
    private final ComposeLambda2 mapper;

    public MappingIterator(Iterator iterator, ComposeLambda2 mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    public MappingIterator(TransformingSequence sequence) {
        this(sequence.source.iterator(), sequence.mapper);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return mapper.invoke(iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
