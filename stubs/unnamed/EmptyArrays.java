// Stand-in for androidx.collection's shared empty arrays (renamed internal: EmptyLongArray, EMPTY_OBJECTS).
package unnamed;

public abstract class EmptyArrays {
    public static final Object[] OBJECTS = new Object[0];
    public static final long[] LONGS = new long[0];
}
