// Stand-in for Compose's Alignment.Horizontal contract (renamed internal): the offset of content inside free space for a layout direction.
package unnamed;

public interface HorizontalAligner {
    int computeMirroredOffset(int offset, LayoutDirection layoutDirection);
}
