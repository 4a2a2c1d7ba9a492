// Stand-in for Compose's TweenSpec (renamed internal): duration and delay in milliseconds and the easing of a tween animation.
package unnamed;

public final class WidgetDims {
    public final int durationMillis;
    public final int delay;
    public final Object easing;

    public WidgetDims(int durationMillis, int delay, Object easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WidgetDims)) return false;
        WidgetDims spec = (WidgetDims) other;
        return spec.durationMillis == this.durationMillis && spec.delay == this.delay && java.util.Objects.equals(spec.easing, this.easing);
    }

    @Override
    public int hashCode() {
        return (this.durationMillis * 31 + java.util.Objects.hashCode(this.easing)) * 31 + this.delay;
    }
}
