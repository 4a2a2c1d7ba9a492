// Stand-in for Jetpack Compose animation's VisibilityThresholdMap (renamed internal): each VectorConverter's visibility threshold (Int, IntSize, IntOffset 1; Float 0.01; Rect, Size, Offset 0.5; Dp, DpOffset 0.1).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ThresholdTable {
    private ThresholdTable() {
    }

    public static final Map thresholds = new HashMap();

    static {
        thresholds.put(BoundsUtils.rangePairQ, 1.0f);
        thresholds.put(BoundsUtils.rangePairX, 1.0f);
        thresholds.put(BoundsUtils.rangePairW, 1.0f);
        thresholds.put(BoundsUtils.rangePairP, 0.01f);
        thresholds.put(BoundsUtils.rangePairR, 0.5f);
        thresholds.put(BoundsUtils.rangePairU, 0.5f);
        thresholds.put(BoundsUtils.rangePairV, 0.5f);
        thresholds.put(BoundsUtils.rangePairS, 0.1f);
        thresholds.put(BoundsUtils.rangePairT, 0.1f);
    }
}
