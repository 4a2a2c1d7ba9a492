// Stand-in for Jetpack Compose's ThreadMap (renamed internal, SnapshotThreadLocal's map): values by thread id, sorted by id; a new map is made for each added thread.
package unnamed;

import java.util.Arrays;

public final class ThreadMap {
    /** The map no thread has set a value in yet. */
    public static final ThreadMap EMPTY = new ThreadMap(0, new long[0], new Object[0]);
    /** The id of the main thread, whose value is kept outside the map. */
    public static final long MAIN_THREAD_ID = mainThreadId();

    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    private static long mainThreadId() {
        try {
            return android.os.Looper.getMainLooper().getThread().getId();
        } catch (Throwable e) {
            return -1L;
        }
    }

    /** The index of key, or a negative number when it is absent. */
    public int find(long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    /** A map with key set to value (this map is left as it is). */
    public ThreadMap newWith(long key, Object value) {
        int index = find(key);
        if (index >= 0) {
            Object[] newValues = Arrays.copyOf(values, size);
            newValues[index] = value;
            return new ThreadMap(size, Arrays.copyOf(keys, size), newValues);
        }
        int insertAt = -(index + 1);
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(keys, 0, newKeys, 0, insertAt);
        System.arraycopy(values, 0, newValues, 0, insertAt);
        newKeys[insertAt] = key;
        newValues[insertAt] = value;
        System.arraycopy(keys, insertAt, newKeys, insertAt + 1, size - insertAt);
        System.arraycopy(values, insertAt, newValues, insertAt + 1, size - insertAt);
        return new ThreadMap(size + 1, newKeys, newValues);
    }
}
