// Stand-in for Kotlin's ListBuilder (kotlin.collections.builders, renamed internal): the list buildList fills, read-only once built.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class MutableListBuilder extends AbstractList<Object> {
    /** The shared empty list an empty builder is built into. */
    public static final MutableListBuilder EMPTY = new MutableListBuilder(0);

    static {
        EMPTY.isReadOnly = true;
    }

    private final ArrayList<Object> items;
    public boolean isReadOnly;
    public int length;

    /** Kotlin's createListBuilder(): an empty builder with room for 10. */
    public static MutableListBuilder create() {
        return new MutableListBuilder(10);
    }

    /** Kotlin's build(): the builder made read-only and returned, or the shared empty list when nothing was added. */
    public static java.util.List build(MutableListBuilder builder) {
        builder.checkIsMutable();
        builder.isReadOnly = true;
        return builder.length > 0 ? builder : EMPTY;
    }

    public MutableListBuilder(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        items.add(index, element);
        length = items.size();
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        checkIsMutable();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkIsMutable();
        Object removed = items.remove(index);
        length = items.size();
        modCount++;
        return removed;
    }
}
