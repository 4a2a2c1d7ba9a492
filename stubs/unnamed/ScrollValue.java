// Stand-in for Jetpack Compose's ScrollAxisRange (renamed internal): the semantics of a scrollable axis, its current and maximum scroll value (each a () -> Float) and whether scrolling is reversed.
package unnamed;

public final class ScrollValue {
    public final ColorList value;
    public final ColorList maxValue;
    public final boolean reverseScrolling;

    public ScrollValue(ColorList value, ColorList maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    public ScrollValue(ColorList value, ColorList maxValue) {
        this(value, maxValue, false);
    }

    @Override
    public String toString() {
        return "ScrollAxisRange(value=" + value.invoke() + ", maxValue=" + maxValue.invoke() + ", reverseScrolling=" + reverseScrolling + ')';
    }
}
