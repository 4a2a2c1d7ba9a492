// Stand-in for Jetpack Compose's MutableVector.asMutableList (renamed internal): a layout node's children as a List, read through the vector that holds them.
package unnamed;

import java.util.AbstractList;

public final class ChildList extends AbstractList<Object> {
    public final ObjectVector vector;

    public ChildList(ObjectVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + vector.size);
        }
        return vector.content[index];
    }

    @Override
    public int size() {
        return vector.size;
    }
}
