// Stand-in for the MeasureResult that Jetpack Compose's MeasureScope.layout returns (renamed internal).
package unnamed;

import java.util.Collections;
import java.util.Map;

public class LaidOutResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final ComposeLambda2 placementBlock;
    public final IntrinsicMeasureScope scope;

    public LaidOutResult(int width, int height, Map alignmentLines, ComposeLambda2 placementBlock, IntrinsicMeasureScope scope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines != null ? alignmentLines : Collections.emptyMap();
        this.placementBlock = placementBlock;
        this.scope = scope;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    /** Runs the placement block in a scope of this result's size and the measure scope's direction. */
    @Override
    public void placeChildren() {
        if (placementBlock != null) {
            LayoutDirection direction = scope != null ? scope.getLayoutDirection() : LayoutDirection.Ltr;
            placementBlock.invoke(new PlacementScope(width, direction, scope != null ? scope.getDensity() : 1.0f));
        }
    }
}
