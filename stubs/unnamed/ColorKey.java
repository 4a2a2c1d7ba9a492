// Stand-in for Jetpack Compose's Arrangement.Vertical (renamed internal): where the children of a column go along its height, and the space kept between them.
package unnamed;

public interface ColorKey {
    /** Writes each child's top position into outPositions, for children of the given sizes in totalSize. */
    void arrange(IntrinsicMeasureScope density, int totalSize, int[] sizes, int[] outPositions);

    /** The space between two children, in dp. */
    float spacing();
}
