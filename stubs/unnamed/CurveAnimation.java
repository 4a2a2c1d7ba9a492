// Stand-in for Wear Compose's DefaultScalingParams (renamed internal): the scaling a ScalingLazyColumn uses by default, with its scale interpolator (an easing curve) and the resolver of the viewport's vertical offset.
package unnamed;

public final class CurveAnimation implements SensorPanelLayout {
    public final CubicBezierEasing scaleInterpolator;
    public final ComposeLambda2 viewportVerticalOffsetResolver;

    public CurveAnimation(CubicBezierEasing scaleInterpolator, ComposeLambda2 viewportVerticalOffsetResolver) {
        this.scaleInterpolator = scaleInterpolator;
        this.viewportVerticalOffsetResolver = viewportVerticalOffsetResolver;
    }
}
