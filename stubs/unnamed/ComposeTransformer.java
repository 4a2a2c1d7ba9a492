// Stand-in for the aligner lambda of Jetpack Compose's Arrangement.spacedBy(space, Alignment.Vertical) (renamed internal, kind 1): places a column's group of children in the free space by the vertical alignment.
package unnamed;

public final class ComposeTransformer implements HorizontalAligner {
    public final int kind;
    public final Alignment alignment;

    public ComposeTransformer(int kind, Alignment alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }

    /** The group's offset inside the free space (a vertical alignment does not mirror). */
    @Override
    public int computeMirroredOffset(int offset, LayoutDirection layoutDirection) {
        return alignment.align(0, offset);
    }
}
