// Stand-in for Jetpack Compose's StateObjectImpl (renamed internal): a snapshot state object that remembers which kinds of reader (1 composition, 2 snapshot flow) have read it.
package unnamed;

public abstract class TagItem {
    /** The reader kinds seen, one bit each. */
    public int readerKind;

    /** Marks the object read by a reader of this kind. */
    public void recordReadIn(int kind) {
        readerKind |= kind;
    }

    /** Whether a reader of this kind has read the object. */
    public boolean hasFlag(int kind) {
        return (readerKind & kind) != 0;
    }
}
