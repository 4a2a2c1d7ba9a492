// Stand-in for the element type (renamed library internal) of RingBuffer's 50 slots; no caller
// reads a member of it.
package unnamed;

public class BufferEntry {
    public BufferEntry() {
    }
}
