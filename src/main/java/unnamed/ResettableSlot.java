/*
 * A slot whose synchronized reset sets index to -1 and timestamp to 0 and leaves payload
 * unchanged.
 */
package unnamed;

public final class ResettableSlot {
    public int index;
    public long timestamp;
    public Object payload;

    public synchronized void reset() {
        index = -1;
        timestamp = 0L;
    }
}
