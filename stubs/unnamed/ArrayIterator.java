// Stand-in for Kotlin's array iterators (ArrayIterator and the primitive ones, renamed internals, merged): walks a float[] (kind 1), Object[] (kind 2) or long[] (kind 3).
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator<Object> {
    public final int kind;
    public final Object array;
    private int index;

    public ArrayIterator(int kind, Object array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < Array.getLength(array);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        switch (kind) {
            case 1:
                return ((float[]) array)[index++];
            case 3:
                return ((long[]) array)[index++];
            default:
                return ((Object[]) array)[index++];
        }
    }
}
