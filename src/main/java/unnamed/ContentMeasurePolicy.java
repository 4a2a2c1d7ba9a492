/*
 * Measures a layout by taking all the space the constraints allow and handing the placement of the
 * children to a MeasurablesPlacement.
 */
package unnamed;

import java.util.List;

public final class ContentMeasurePolicy implements IntrinsicMeasurePolicy {
    public ContentMeasurePolicy(ColorList parentMeasurer) {
        this.parentMeasurer = parentMeasurer;
    }

    public final ColorList parentMeasurer;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // Width and height are the constraint maxima, so the result fills its space. The empty map
        // reports no alignment lines, and this policy, with its parentMeasurer, goes to the
        // placement step along with the children.
        return measureScope.layout(
                Constraints.maxWidth(constraints),
                Constraints.maxHeight(constraints),
                java.util.Collections.emptyMap(),
                new MeasurablesPlacement(
                        15,
                        measurables,
                        this));
    }
}
