package unnamed;

import java.util.Iterator;

public final class TransformingIterable implements ItemSequence {

    public final ItemSequence source;
    public final ComposeLambda2 mapper;

    public TransformingIterable(ItemSequence source, ComposeLambda2 mapper, int kind) {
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
                return new SequenceIterator(this);
        }
    }
}
