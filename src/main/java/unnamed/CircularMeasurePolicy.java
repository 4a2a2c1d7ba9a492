/*
 * Measures children laid out along an arc inside a square whose side is the smaller bounded
 * constraint. It hands measurement to the shared CurvedLayoutState, then sets the radius, arranges
 * the children, derives the start angle from angle and alignment, and places them. It reports a
 * size-by-size layout whose callback reads the same state.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CircularMeasurePolicy implements IntrinsicMeasurePolicy {
    public final float angle;
    public final CurvedScope density;
    public final float alignment;
    public final CurvedLayoutState pathBuilder;

    public CircularMeasurePolicy(CurvedScope density, CurvedLayoutState pathBuilder, float angle, float alignment) {
        this.density = density;
        this.pathBuilder = pathBuilder;
        this.angle = angle;
        this.alignment = alignment;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final MeasureResult measure(MeasureScope context, List list, long constraints) {
        int maxWidth;
        // At least one axis must be bounded, since the square side comes from the smaller maximum;
        // if both are unbounded it throws.
        if (!Constraints.hasBoundedHeight(constraints) && !Constraints.hasBoundedWidth(constraints)) {
            ArgumentUtils.throwIllegalArgument("either height or width should be bounded");
            return null;
        }
        if (Constraints.hasBoundedWidth(constraints)) {
            maxWidth = Constraints.maxWidth(constraints);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        int maxHeight;
        if (Constraints.hasBoundedHeight(constraints)) {
            maxHeight = Constraints.maxHeight(constraints);
        } else {
            maxHeight = Integer.MAX_VALUE;
        }
        // An unbounded axis counts as Integer.MAX_VALUE, so the bounded one wins: max width 300
        // with unbounded height gives size 300 and radius 150.
        int size = Math.min(maxWidth, maxHeight);
        float f = size / 2.0f;
        CurvedMeasureScope scope = new CurvedMeasureScope(context, this.density, f);
        Iterator it = list.iterator();
        CurvedLayoutState state = this.pathBuilder;
        state.measureChildren(scope, it);
        // measureChildren must consume every measurable; any that remain fall through to the
        // "unused measurable" error.
        if (!it.hasNext()) {
            float radius = size / 2.0f;
            state.setRadius(radius);
            state.arrange(radius, state.children);
            float sweep = state.totalSweep();
            // Converts degrees to radians, then shifts back by the alignment share of the total
            // sweep; right-to-left layouts mirror the alignment, so 0.25 becomes 0.75.
            float startRadians = (this.angle * 3.1415927f) / 180.0f;
            float anchor = this.alignment;
            if (this.density.layoutDirection != LayoutDirection.Ltr) {
                anchor = 1.0f - anchor;
            }
            float start = startRadians - (anchor * sweep);
            // Pack the center offset as two float bit patterns (x high, y low).
            long center = ((long) Float.floatToRawIntBits(radius)) << 32 | (4294967295L & Float.floatToRawIntBits(radius));
            state.place(center, start, sweep);
            LayoutCallback callback = new LayoutCallback(state, 1);
            return context.layout(size, size, java.util.Collections.emptyMap(), callback);
        }
        ArgumentUtils.throwIllegalArgument("unused measurable");
        return null;
    }
}
