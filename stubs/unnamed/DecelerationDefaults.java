// Stand-in for Jetpack Compose's fling deceleration constant (renamed internal): the platform scroller's deceleration rate, ln(0.78) / ln(0.9).
package unnamed;

public final class DecelerationDefaults {
    private DecelerationDefaults() {
    }

    public static final float rate = (float) (Math.log(0.78) / Math.log(0.9));
}
