// Stand-in for a store of raw 32-bit values read by offset (renamed library internal), such as a
// sensor algorithm's saved state; StringHelpers.readFloatAt reads floats out of it.
package unnamed;

public interface IntSource {
    /** The 32-bit value stored at the given offset. */
    int valueAt(int offset);
}
