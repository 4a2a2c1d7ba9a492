// Stand-in for a library's pool that AttributeReader (a merged holder of renamed internals' statics) keeps (renamed internal; no caller reads it): the capacity it was made with.
package unnamed;

public final class IntPool {
    public final int capacity;

    public IntPool(int capacity) {
        this.capacity = capacity;
    }
}
