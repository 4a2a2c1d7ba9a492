// Stand-in for Jetpack Compose's MeasureResult (renamed internal): a measured size, its alignment lines and the placement of its children.
package unnamed;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
