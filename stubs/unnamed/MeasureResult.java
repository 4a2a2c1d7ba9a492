// Stand-in for Jetpack Compose's MeasureResult (renamed internal): a measured size (callers read only the width and height).
package unnamed;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    /** Places the measured children (placeChildren); the stand-in lays nothing out, so by default nothing is placed. */
    default void place() {
    }
}
