// Stand-in for Jetpack Compose's IntrinsicsMeasureScope (renamed internal): the measure scope used while an intrinsic size is computed by measuring.
package unnamed;

public class IntrinsicsMeasureScope implements MeasureScope {
    public final IntrinsicMeasureScope density;
    public final LayoutDirection layoutDirection;

    public IntrinsicsMeasureScope(IntrinsicMeasureScope density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }
}
