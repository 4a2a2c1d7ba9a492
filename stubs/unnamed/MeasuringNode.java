// Stand-in for Jetpack Compose's LayoutModifierNode (renamed internal): a modifier node that measures and places its wrapped child.
package unnamed;

public interface MeasuringNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    /** Intrinsics pass through to the wrapped child. */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
