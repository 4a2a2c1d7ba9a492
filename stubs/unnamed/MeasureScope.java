// Stand-in for Jetpack Compose's MeasureScope (renamed internal): the receiver of a measure block; layout() makes the result.
package unnamed;

import java.util.Map;

public interface MeasureScope extends IntrinsicMeasureScope {
    /**
     * The measured size. Nothing asks for placement here, so alignmentLines and placementBlock
     * (which places the children with a PlacementScope) are not kept.
     */
    default MeasureResult layout(int width, int height, Map alignmentLines, ComposeLambda2 placementBlock) {
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new LaidOutResult(width, height);
    }
}
