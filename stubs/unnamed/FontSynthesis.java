// Stand-in for Jetpack Compose's FontSynthesis (renamed internal value class): which of weight (1) and style (2) the platform may fake when the font lacks them (0 none, 1 weight, 2 style, 3 all).
package unnamed;

public final class FontSynthesis {
    /** Weight and style may both be synthesized (the value Compose uses for All). */
    public static final FontSynthesis All = new FontSynthesis(65535);

    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    public boolean isWeightOn() {
        return (value & 1) != 0;
    }

    public boolean isStyleOn() {
        return (value & 2) != 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesis && ((FontSynthesis) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == 0 ? "None" : value == 1 ? "Weight" : value == 2 ? "Style" : value == 3 ? "All" : "Invalid";
    }
}
