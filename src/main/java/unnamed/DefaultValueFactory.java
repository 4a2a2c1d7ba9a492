/*
 * Produces a new default value on each invoke call, chosen by kind. Kind 0 builds CirclePaints
 * from 6 dp and 3 dp, converted to pixels with the system display metrics (unit 1 of
 * applyDimension is dip). Kinds 1 and 2 return a new empty HashMap, kind 3 a new ChartSet and kind
 * 4 Boolean.TRUE. Kind 5 pairs each ComplicationKind with its name, and any other kind returns a
 * Handler on the main looper. The six static instances cover kinds 0 to 5, so callers can share
 * one factory per kind.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import java.util.HashMap;

public final class DefaultValueFactory extends ParseStepBase implements ColorList {
    public static final DefaultValueFactory DIMENSIONS = new DefaultValueFactory(0, 0);
    public static final DefaultValueFactory CACHE_MAP = new DefaultValueFactory(0, 1);
    public static final DefaultValueFactory LOOKUP_MAP = new DefaultValueFactory(0, 2);
    public static final DefaultValueFactory STATE_FACTORY = new DefaultValueFactory(0, 3);
    public static final DefaultValueFactory TRUE_VALUE = new DefaultValueFactory(0, 4);
    public static final DefaultValueFactory SEMANTIC_TYPES = new DefaultValueFactory(0, 5);
    public final int kind;

    public DefaultValueFactory(int base, int kind) {
        super(base);
        this.kind = kind;
    }

    /**
     * Selects kind 6, which invoke answers with a new Handler bound to the main looper.
     */
    public DefaultValueFactory(IndexedListener listener) {
        super(0);
        kind = 6;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new CirclePaints(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics()), TypedValue.applyDimension(1, 3.0f, Resources.getSystem().getDisplayMetrics()));
            case 1:
                return new HashMap<>();
            case 2:
                return new HashMap<>();
            case 3:
                return new ChartSet();
            case 4:
                return Boolean.TRUE;
            case 5:
                // Each pair uses the constant's exact name as its string key, for example
                // "RANGED_VALUE" with ComplicationKind.RANGED_VALUE.
                return MiscUtils.mapOf(new NamedValue("SHORT_TEXT", ComplicationKind.SHORT_TEXT), new NamedValue("LONG_TEXT", ComplicationKind.LONG_TEXT), new NamedValue("RANGED_VALUE", ComplicationKind.RANGED_VALUE), new NamedValue("MONOCHROMATIC_IMAGE", ComplicationKind.MONOCHROMATIC_IMAGE), new NamedValue("SMALL_IMAGE", ComplicationKind.SMALL_IMAGE), new NamedValue("PHOTO_IMAGE", ComplicationKind.PHOTO_IMAGE), new NamedValue("GOAL_PROGRESS", ComplicationKind.GOAL_PROGRESS), new NamedValue("WEIGHTED_ELEMENTS", ComplicationKind.WEIGHTED_ELEMENTS));
            default:
                return new Handler(Looper.getMainLooper());
        }
    }
}
