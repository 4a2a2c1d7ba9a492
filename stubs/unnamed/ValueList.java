// Stand-in for androidx.collection's MutableObjectList (renamed internal): a growable list of objects.
package unnamed;

import java.util.Arrays;

public final class ValueList {
    public Object[] content;
    public int size;

    public ValueList() {
        this(16);
    }

    public ValueList(int initialCapacity) {
        // A negative capacity is clamped to 0 here, unlike androidx.collection's
        // MutableObjectList, which passes it to array allocation and so throws
        // NegativeArraySizeException.
        this.content = new Object[Math.max(initialCapacity, 0)];
    }

    private void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 3 / 2));
        }
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        content[size++] = element;
        return true;
    }

    public boolean addAll(ValueList elements) {
        if (elements.size == 0) {
            return false;
        }
        ensureCapacity(size + elements.size);
        System.arraycopy(elements.content, 0, content, size, elements.size);
        size += elements.size;
        return true;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public Object first() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("ObjectList is empty.");
        }
        return content[0];
    }

    public Object removeAt(int index) {
        Object removed = get(index);
        if (index != size - 1) {
            System.arraycopy(content, index + 1, content, index, size - index - 1);
        }
        size--;
        content[size] = null;
        return removed;
    }

    /** Removes the first element equal to element; false when none is. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueList)) {
            return false;
        }
        ValueList list = (ValueList) other;
        if (list.size != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!java.util.Objects.equals(content[i], list.content[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += (content[i] == null ? 0 : content[i].hashCode()) * 31;
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < size; i++) {
            if (i != 0) sb.append(", ");
            sb.append(content[i] == this ? "(this)" : content[i]);
        }
        return sb.append(']').toString();
    }
}
