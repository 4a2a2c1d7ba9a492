// Stand-in for androidx.collection's MutableIntList (renamed internal): a growable list of ints.
package unnamed;

import java.util.Arrays;

public class IntList {
    public int[] content;
    public int size;

    public IntList() {
        this(16);
    }

    public IntList(int capacity) {
        content = new int[Math.max(capacity, 1)];
    }

    public void add(int value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    /** Replaces the value at index and returns the old one. */
    public int set(int index, int value) {
        int old = get(index);
        content[index] = value;
        return old;
    }

    /** Removes the value at index, moving the later ones down, and returns it. */
    public int removeAt(int index) {
        int old = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        return old;
    }

    public void clear() {
        size = 0;
    }
}
