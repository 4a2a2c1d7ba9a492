// Stand-in for Jetpack Compose's EasingKt (renamed internal): the default easing, FastOutSlowInEasing, the cubic Bezier through (0.4, 0) and (0.2, 1); LinearEasing, the fraction as it is.
package unnamed;

public final class Easings {
    private Easings() {
    }

    public static final Easing DEFAULT = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    public static final Easing LINEAR = fraction -> fraction;

    /** FastOutSlowInEasing (DEFAULT) where a caller takes it as a FloatMapper. */
    public static final FloatMapper standard = DEFAULT::transform;
}
