// Stand-in for Jetpack Compose's SubcomposeLayout measure scope (renamed internal): the density (from its source) and layout direction that a measure pass runs with.
package unnamed;

public class MeasuredItem implements MeasureScope {
    public final DensityProvider densitySource;
    public LayoutDirection layoutDirection;

    public MeasuredItem(DensityProvider densitySource, LayoutDirection layoutDirection) {
        this.densitySource = densitySource;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public float getDensity() {
        return densitySource.getDensity();
    }
}
