// Stand-in for Jetpack Compose's MeasureResult (renamed internal): a measured size (its width, height and the alignment lines it reports).
package unnamed;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    /** The alignment lines the layout reports (line to position); none unless a result keeps them. */
    default java.util.Map getAlignmentLines() {
        return java.util.Collections.emptyMap();
    }

    /** Places the measured children (placeChildren); the stand-in lays nothing out, so by default nothing is placed. */
    default void place() {
    }
}
