// Stand-in for Jetpack Compose's FloatTweenSpec (renamed internal): a float animated from start to end over a duration after a delay (both in milliseconds), through an easing.
package unnamed;

public final class TweenFloatSpec {
    public final int duration;
    public final int delay;
    public final FloatMapper easing;

    public TweenFloatSpec(int duration, int delay, FloatMapper easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }
}
