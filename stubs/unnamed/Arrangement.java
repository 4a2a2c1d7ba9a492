// Stand-in for Jetpack Compose's Arrangement.Horizontal (renamed internal): where the children of a row go along its width, and the space kept between them.
package unnamed;

public interface Arrangement {
    /** Writes each child's start position into outPositions, for children of the given sizes in totalSize. */
    void arrange(IntrinsicMeasureScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    /** The space between two children, in dp. */
    float spacing();
}
