// Stand-in for Jetpack Compose's FontSynthesis (renamed internal): which of weight and style the platform may fake when a font lacks them (65535 all, 0 none).
package unnamed;

public final class FontSynthesisSpec {
    /** Weight and style may both be synthesized. */
    public static final FontSynthesisSpec DEFAULT = new FontSynthesisSpec(65535);

    public final int value;

    public FontSynthesisSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesisSpec && ((FontSynthesisSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
