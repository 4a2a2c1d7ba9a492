// Stand-in for AndroidX collection's SparseArrayCompat (renamed internal): values by int key.
package unnamed;

import android.util.SparseArray;

public final class IntMap {
    private final SparseArray<Object> values = new SparseArray<>();

    public Object get(int key) {
        return values.get(key);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public int size() {
        return values.size();
    }

    public Object valueAt(int index) {
        return values.valueAt(index);
    }
}
