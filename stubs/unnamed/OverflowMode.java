// Stand-in for kotlinx.coroutines' BufferOverflow (renamed): what a full channel buffer does with a new element.
package unnamed;

public enum OverflowMode {
    /** The sender waits for room. */
    SUSPEND,
    /** The oldest element is dropped. */
    DROP_OLDEST,
    /** The new element is dropped. */
    DROP_LATEST
}
