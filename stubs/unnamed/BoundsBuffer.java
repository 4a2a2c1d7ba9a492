// Stand-in for Compose autofill's bounds buffer (renamed internal): node bounds packed as longs, two a node (top-left, bottom-right; x high, y low).
package unnamed;

public final class BoundsBuffer {
    public long[] values;
    public int size;

    public BoundsBuffer(int capacity) {
        this.values = new long[capacity];
    }
}
