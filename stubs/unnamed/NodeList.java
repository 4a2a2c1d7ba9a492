// Stand-in for Jetpack Compose's MutableVector (renamed internal): a growable array with a public backing array and size.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class NodeList {
    public Object[] content;
    public int size;

    public NodeList(Object[] content) {
        this.content = content;
        this.size = 0;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object get(int index) {
        // Any index below zero or at or past size throws here, so removeAt, which calls get, also
        // checks its index; Compose's MutableVector.get reads the backing array directly, so a
        // slot past size gives what is stored there, usually null.
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        return content[index];
    }

    private void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 2 + 1));
        }
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        content[size++] = element;
        return true;
    }

    public void add(int index, Object element) {
        ensureCapacity(size + 1);
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    public boolean addAll(int index, Collection<?> elements) {
        if (elements.isEmpty()) return false;
        ensureCapacity(size + elements.size());
        int n = elements.size();
        System.arraycopy(content, index, content, index + n, size - index);
        int i = index;
        for (Object e : elements) content[i++] = e;
        size += n;
        return true;
    }

    /** Inserts all elements of other at index (MutableVector.addAll(index, vector)). */
    public boolean append(int index, NodeList other) {
        if (other.size == 0) return false;
        ensureCapacity(size + other.size);
        System.arraycopy(content, index, content, index + other.size, size - index);
        System.arraycopy(other.content, 0, content, index, other.size);
        size += other.size;
        return true;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) return i;
        }
        return -1;
    }

    public Object removeAt(int index) {
        Object old = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return old;
    }

    public boolean remove(Object element) {
        int i = indexOf(element);
        if (i < 0) return false;
        removeAt(i);
        return true;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public List<Object> asList() {
        return Arrays.asList(Arrays.copyOf(content, size));
    }

    @Override
    public String toString() {
        return asList().toString();
    }
}
