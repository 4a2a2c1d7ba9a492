// Stand-in for Kotlin's ArrayDeque (renamed internal): a list in a ring buffer that grows as needed, cheap to add and remove at both ends.
package unnamed;

import java.util.AbstractList;
import java.util.NoSuchElementException;

/**
 * size is a public field that any code can write, unlike Kotlin's ArrayDeque, whose size has a
 * private setter; here such a write changes the bounds that get, add and remove check.
 */
public final class ConnectionTimes extends AbstractList<Object> {
    private Object[] elements;
    private int head;
    /** The number of elements (Kotlin's ArrayDeque reads it as a field). */
    public int size;

    public ConnectionTimes() {
        this(10);
    }

    public ConnectionTimes(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Illegal Capacity: " + initialCapacity);
        }
        this.elements = new Object[Math.max(initialCapacity, 1)];
    }

    @Override
    public int size() {
        return size;
    }

    private int index(int i) {
        return (head + i) % elements.length;
    }

    private void ensureCapacity(int needed) {
        if (needed <= elements.length) {
            return;
        }
        Object[] grown = new Object[Math.max(needed, elements.length + (elements.length >> 1))];
        for (int i = 0; i < size; i++) {
            grown[i] = elements[index(i)];
        }
        elements = grown;
        head = 0;
    }

    @Override
    public Object get(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + size);
        }
        return elements[index(i)];
    }

    @Override
    public Object set(int i, Object element) {
        Object old = get(i);
        elements[index(i)] = element;
        return old;
    }

    @Override
    public void add(int i, Object element) {
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + size);
        }
        ensureCapacity(size + 1);
        if (i == 0) {
            head = (head - 1 + elements.length) % elements.length;
            elements[head] = element;
        } else {
            for (int k = size; k > i; k--) {
                elements[index(k)] = elements[index(k - 1)];
            }
            elements[index(i)] = element;
        }
        size++;
        modCount++;
    }

    @Override
    public Object remove(int i) {
        Object old = get(i);
        if (i == 0) {
            elements[head] = null;
            head = (head + 1) % elements.length;
        } else {
            for (int k = i; k < size - 1; k++) {
                elements[index(k)] = elements[index(k + 1)];
            }
            elements[index(size - 1)] = null;
        }
        size--;
        modCount++;
        return old;
    }

    public void addLast(Object element) {
        add(size, element);
    }

    public Object first() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return elements[head];
    }

    public Object removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(0);
    }
}
