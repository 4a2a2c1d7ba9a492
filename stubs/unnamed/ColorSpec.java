// Stand-in for Jetpack Compose's Hyphens (renamed internal value class): whether words may be hyphenated at line ends (1 none, 2 auto).
package unnamed;

public final class ColorSpec {
    public final int value;

    public ColorSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSpec && ((ColorSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "ColorSpec(" + value + ')';
    }
}
