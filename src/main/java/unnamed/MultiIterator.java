/*
 * A single iterator class with three modes, chosen by the constructor and held in type. It can zip
 * two Sequences into NamedValue pairs, map a TransformingIterable's source through its mapper, or
 * walk depth-first into the child iterators that ChildrenSource.childrenFunction returns.
 * Depending on the mode, src holds the second iterator, the TransformingIterable, or a stack of
 * parent iterators. remove throws in every mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class MultiIterator implements Iterator, KMappedMarker {
    // 0: zips two sequences, 1: maps the items, 2: walks nested iterators depth-first
    public final int type;
    public final Object src;
    /**
     * The iterator being read now. In walk mode it is swapped as the walk goes down into children
     * and back up again.
     */
    public Iterator iterator;

    public MultiIterator( Iterator iterator) {
        this.type = 2;
        Objects.requireNonNull(iterator);
        this.src = new ArrayList();
        this.iterator = iterator;
    }

    public MultiIterator( NamedValue zipSource) {
        this.type = 0;
        this.iterator = ((Sequence) zipSource.first).iterator();
        this.src = ((Sequence) zipSource.second).iterator();
    }

    public MultiIterator( TransformingIterable mappingSource) {
        this.type = 1;
        this.src = mappingSource;
        this.iterator = mappingSource.source.iterator();
    }

    @Override
    public boolean hasNext() {
        switch (this.type) {
            // The default branch serves walk mode (type 2) and any other type value.
            default: {
                return this.iterator.hasNext();
            }
            case 0: {
                Iterator iterator = this.iterator;
                // Zipping stops as soon as either side runs out; for example, lengths 3 and 5 give
                // 3 pairs.
                if (iterator.hasNext() && ((Iterator) this.src).hasNext()) return true;
                return false;
            }
            case 1:
        }
        // Mapping mode (case 1) falls through to here and simply defers to the source iterator.
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        switch (this.type) {
            default: {
                Object item = this.iterator.next();
                Object stack = this.src;
                Object childrenObject = ChildrenSource.childrenFunction.apply(item);
                Iterator children = (Iterator) childrenObject;
                // An item whose child iterator has entries pushes the current iterator and
                // descends, so children come right after their parent.
                if (children != null && children.hasNext()) {
                    ((ArrayList) stack).add(this.iterator);
                    this.iterator = children;
                } else {
                    // Otherwise, exhausted levels are popped until one has items left or the stack
                    // is empty. This keeps hasNext correct, since it checks only the current
                    // iterator. For example, with parents [A, B] where A has the child [a1], the
                    // walk yields A, then a1, then pops back to yield B.
                    while (!this.iterator.hasNext() && !((Collection) stack).isEmpty()) {
                        children = (Iterator) CollectionsKt.last((ArrayList) stack);
                        ListUtils.removeLastElement((ArrayList) stack);
                        this.iterator = children;
                    }
                }
                // The item is returned only after the move, so the next call already reads from
                // the right level.
                return item;
            }
            case 0: {
                final Object next = this.iterator.next();
                // The first side is advanced before the second, so each pair is (first, second).
                return new NamedValue(next, ((Iterator) this.src).next());
            }
            case 1:
        }
        // The mapper is applied lazily, to one source item per call.
        return ((TransformingIterable) this.src).mapper.invoke(this.iterator.next());
    }

    @Override
    public void remove() {
        switch (this.type) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1:
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
