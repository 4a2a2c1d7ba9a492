// Stand-in for AndroidX core's CamUtils (renamed internal): sRGB/XYZ matrices, the D65 white point and sRGB (de)linearisation used by the CAM colour search.
package unnamed;

public final class ColorMath {
    /** Linear sRGB (0..100) to CIE XYZ. */
    public static final double[][] SRGB_TO_XYZ = {
        {0.41233895, 0.35762064, 0.18051042},
        {0.2126, 0.7152, 0.0722},
        {0.01932141, 0.11916382, 0.95034478},
    };
    /** CIE XYZ to linear sRGB (0..100), the inverse of SRGB_TO_XYZ. */
    public static final double[][] XYZ_TO_SRGB = {
        {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
        {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
        {0.05562093689691305, -0.20395524564742123, 1.0571799111220335},
    };
    /** CIE XYZ to the CAM16 cone responses (RGB), as in ViewingSetup.standard. */
    public static final float[][] XYZ_TO_CAM16RGB = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };
    /** The D65 white point in XYZ, Y = 100. */
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

    private ColorMath() {
    }

    /** An 8-bit sRGB component as its linear value on the 0..100 scale. */
    public static float linearize(int rgbComponent) {
        float normalized = rgbComponent / 255.0f;
        return normalized <= 0.04045f
                ? normalized / 12.92f * 100.0f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** A linear component (0..100) as its 8-bit sRGB value, rounded and kept within 0..255. */
    public static int delinearize(double linearComponent) {
        double normalized = linearComponent / 100.0;
        double value = normalized <= 0.0031308
                ? normalized * 12.92
                : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return (int) Math.max(0L, Math.min(255L, Math.round(value * 255.0)));
    }

    /** The opaque grey of the searched tone, L* 80, for when no colour of the wanted hue fits. */
    public static int fallbackArgb() {
        return argbFromLstar(80.0f);
    }

    /** The opaque grey whose CIE L* is lstar. */
    static int argbFromLstar(float lstar) {
        if (lstar < 1.0f) {
            return 0xff000000;
        }
        if (lstar > 99.0f) {
            return 0xffffffff;
        }
        double y = ViewingSetup.yFromLstar(lstar) / 100.0;
        double x = WHITE_POINT[0] * y;
        double yy = WHITE_POINT[1] * y;
        double z = WHITE_POINT[2] * y;
        int[] rgb = new int[3];
        for (int i = 0; i < 3; i++) {
            rgb[i] = delinearize(XYZ_TO_SRGB[i][0] * x + XYZ_TO_SRGB[i][1] * yy + XYZ_TO_SRGB[i][2] * z);
        }
        return 0xff000000 | rgb[0] << 16 | rgb[1] << 8 | rgb[2];
    }
}
