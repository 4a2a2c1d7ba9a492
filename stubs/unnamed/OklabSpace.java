// Stand-in for Compose's Oklab colour space (renamed internal): lightness 0..1 and the a/b opponent axes -0.5..0.5, with Ottosson's published Oklab transforms to and from CIE XYZ (D65).
package unnamed;

public final class OklabSpace extends BaseColorSpace {
    public OklabSpace(String name, int id) {
        super(name, MODEL_LAB, id);
    }

    @Override
    public float upperBound(int component) {
        return component == 0 ? 1.0f : 0.5f;
    }

    @Override
    public float lowerBound(int component) {
        return component == 0 ? 0.0f : -0.5f;
    }

    /** Oklab to cone response (LMS), cubed back from the non-linear l', m', s'. */
    private static double[] toLms(float lightness, float a, float b) {
        double l = lightness + 0.3963377774 * a + 0.2158037573 * b;
        double m = lightness - 0.1055613458 * a - 0.0638541728 * b;
        double s = lightness - 0.0894841775 * a - 1.2914855480 * b;
        return new double[]{l * l * l, m * m * m, s * s * s};
    }

    @Override
    public long toPackedXy(float v0, float v1, float v2) {
        // Compose's Oklab clamps lightness to 0..1 and a and b to -0.5..0.5 before converting to
        // XYZ. This stub converts the values as given, here and in toZComponent. So out-of-range
        // input gives different XYZ than it would in Compose.
        double[] lms = toLms(v0, v1, v2);
        float x = (float) (1.2270138511 * lms[0] - 0.5577999807 * lms[1] + 0.2812561490 * lms[2]);
        float y = (float) (-0.0405801784 * lms[0] + 1.1122568696 * lms[1] - 0.0716766787 * lms[2]);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public float toZComponent(float v0, float v1, float v2) {
        double[] lms = toLms(v0, v1, v2);
        return (float) (-0.0763812845 * lms[0] - 0.4214819784 * lms[1] + 1.5861632204 * lms[2]);
    }

    @Override
    public long toColorValue(float x, float y, float z, float alpha, BaseColorSpace target) {
        double l = Math.cbrt(0.8189330101 * x + 0.3618667424 * y - 0.1288597137 * z);
        double m = Math.cbrt(0.0329845436 * x + 0.9293118715 * y + 0.0361456387 * z);
        double s = Math.cbrt(0.0482003018 * x + 0.2643662691 * y + 0.6338517070 * z);
        return GraphicsUtils.packColor((float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s),
                (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s),
                (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s), alpha, target);
    }
}
