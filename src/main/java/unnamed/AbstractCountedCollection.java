/*
 * Makes count() the single source of a collection's size; size() is final and just forwards to it.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractCountedCollection<E> extends AbstractCollection<E> implements Collection<E>, ReadOnlyMarker {
    public abstract int count();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return count();
    }
}
