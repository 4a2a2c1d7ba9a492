// Stand-in for androidx.collection's MutableObjectList (renamed internal): a growable list of objects.
package unnamed;

import java.util.Arrays;

public class ObjectList {
    public Object[] content;
    public int size;

    public ObjectList() {
        this(16);
    }

    public ObjectList(int capacity) {
        content = new Object[Math.max(capacity, 1)];
    }

    /**
     * Returns nothing, while MutableObjectList.add returns true.
     */
    public void add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
