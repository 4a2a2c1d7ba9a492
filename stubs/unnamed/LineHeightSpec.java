// Stand-in for Jetpack Compose's LineHeightStyle.Trim (renamed internal value class): which of the first line's top and last line's bottom keep their line-height padding (1 first, 16 last, 17 both, 0 none).
package unnamed;

public final class LineHeightSpec {
    public final int value;

    public LineHeightSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineHeightSpec && ((LineHeightSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "LineHeightSpec(" + value + ')';
    }
}
