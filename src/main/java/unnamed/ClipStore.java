package unnamed;

/** The clip table of a Sibionics algorithm history: 32-bit words by byte offset. */
public final class ClipStore implements IntSource {
    public final int[] words;

    public ClipStore(int size) {
        this.words = new int[(size + 3) / 4];
    }

    @Override
    public int valueAt(int offset) {
        return this.words[offset / 4];
    }

    public void put(int offset, int value) {
        this.words[offset / 4] = value;
    }
}
