// Stand-in for Jetpack Compose's TextMotion.Linearity (renamed internal value class): how glyph positions follow animation (1 linear, 2 font hinting, 3 none).
package unnamed;

public final class BaselineSpec {
    public final int value;

    public BaselineSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaselineSpec && ((BaselineSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "BaselineSpec(" + value + ')';
    }
}
