// Stand-in for Jetpack Compose's LayoutCoordinates (renamed internal): where a laid-out element is; sizes and positions packed in a long (x/width high 32 bits, y/height low).
package unnamed;

public interface Coordinates {
    /** The size, width in the high 32 bits and height in the low 32 bits. */
    long getSize();

    /** Converts a position (packed float bits) relative to source into a position relative to this. */
    long localPositionOf(Coordinates source, long relativeToSource);

    /** Converts a local position (packed float bits) into window coordinates. */
    long toWindow(long relativeToLocal);
}
