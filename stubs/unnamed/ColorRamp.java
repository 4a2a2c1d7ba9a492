// Stand-in for AndroidX Wear complications' ColorRamp (renamed internal): the colours of a ranged value's scale, blended or in steps.
package unnamed;

import java.util.Arrays;

public final class ColorRamp {
    public final int[] colors;
    public final boolean interpolated;

    public ColorRamp(int[] colors, boolean interpolated) {
        this.colors = colors;
        this.interpolated = interpolated;
    }

    @Override
    public String toString() {
        return "ColorRamp(colors=" + Arrays.toString(colors) + ", interpolated=" + interpolated + ")";
    }
}
