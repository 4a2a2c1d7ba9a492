// Stand-in for Jetpack Compose's ColorVectorConverter convertToVector lambda (renamed internal): a Color (a ColorFormatter) as its Oklab lightness, a, b and alpha, the vector a colour animates in.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorToVector implements Function1<Object, Object> {
    public static final ColorToVector INSTANCE = new ColorToVector();

    private ColorToVector() {
    }

    @Override
    public Object invoke(Object value) {
        long color = ((ColorFormatter) value).value;
        // The held spaces are RGB spaces with the D65 white point: linear RGB to XYZ, then Oklab.
        RgbSpace space = (RgbSpace) ColorFormatter.colorSpace(color);
        float r = (float) space.eotfOrig.applyTransfer(ColorFormatter.red(color));
        float g = (float) space.eotfOrig.applyTransfer(ColorFormatter.green(color));
        float b = (float) space.eotfOrig.applyTransfer(ColorFormatter.blue(color));
        float[] m = space.toXyz;
        double x = m[0] * r + m[3] * g + m[6] * b;
        double y = m[1] * r + m[4] * g + m[7] * b;
        double z = m[2] * r + m[5] * g + m[8] * b;
        double l = Math.cbrt(0.8189330101 * x + 0.3618667424 * y - 0.1288597137 * z);
        double mm = Math.cbrt(0.0329845436 * x + 0.9293118715 * y + 0.0361456387 * z);
        double s = Math.cbrt(0.0482003018 * x + 0.2643662691 * y + 0.6338517070 * z);
        return new ColorComponents((float) (0.2104542553 * l + 0.7936177850 * mm - 0.0040720468 * s),
                (float) (1.9779984951 * l - 2.4285922050 * mm + 0.4505937099 * s),
                (float) (0.0259040371 * l + 0.7827717662 * mm - 0.8086757660 * s), ColorFormatter.alpha(color));
    }
}
