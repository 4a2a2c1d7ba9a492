// Stand-in for a position mark in a segmented text (renamed library internal): the offset it stands at.
package unnamed;

public final class Anchor {
    public final int offset;

    public Anchor(int offset) {
        this.offset = offset;
    }
}
