/*
 * Color space with one lightness component in [0, 1] and two components in [-0.5, 0.5], converted
 * to and from XYZ through an intermediate LMS stage. Going from components to XYZ, a matrix gives
 * LMS, each value is cubed, and a second matrix gives XYZ. Going back, a matrix gives LMS, each
 * value takes a cube root, and a second matrix gives the components. toPackedXy and toZComponent
 * split the XYZ result between them, and toColorValue handles the reverse direction.
 */
package unnamed;

public final class RgbColorSpace extends BaseColorSpace {
    public static final float[] XYZ_TO_LMS;
    public static final float[] LMS_TO_LAB;
    public static final float[] LMS_TO_XYZ;
    public static final float[] LAB_TO_LMS;

    static {
        // The XYZ-to-LMS matrix combines a fixed base matrix with a Bradford chromatic adaptation
        // between the two given white points. Its inverse must be computed only after this product
        // exists.
        float[] xyzToLms = ColorSpaceMath.mul3x3(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f}, ColorSpaceMath.chromaticAdaptation(ChromaticAdaptation.BRADFORD.matrix, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
        XYZ_TO_LMS = xyzToLms;
        float[] lmsToLab = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
        LMS_TO_LAB = lmsToLab;
        // Both reverse matrices are exact inverses of the forward ones, so a round trip returns
        // the starting components apart from rounding.
        LMS_TO_XYZ = ColorSpaceMath.inverse3x3(xyzToLms);
        LAB_TO_LMS = ColorSpaceMath.inverse3x3(lmsToLab);
    }

    @Override
    public final float upperBound(int component) {
        // Component 0 is lightness. The two conversion methods below clamp their inputs to these
        // same bounds.
        return component == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float lowerBound(int component) {
        return component == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final long toPackedXy(float lightness, float a, float b) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float[] labToLms = LAB_TO_LMS;
        // Matrices are stored column by column, with element [row + 3 * column]. For example,
        // lightness 1 with a = b = 0 gives l, m and s equal to labToLms[0], [1] and [2], which is
        // the first column.
        float l = (labToLms[6] * b) + ((labToLms[3] * a) + (labToLms[0] * lightness));
        float m = (labToLms[7] * b) + ((labToLms[4] * a) + (labToLms[1] * lightness));
        float s = (labToLms[8] * b) + ((labToLms[5] * a) + (labToLms[2] * lightness));
        // Cubing undoes the cube root that toColorValue applies to the LMS values.
        float lCubed = l * l * l;
        float mCubed = m * m * m;
        float sCubed = s * s * s;
        float[] lmsToXyz = LMS_TO_XYZ;
        float x = (lmsToXyz[6] * sCubed) + ((lmsToXyz[3] * mCubed) + (lmsToXyz[0] * lCubed));
        float y = (lmsToXyz[7] * sCubed) + ((lmsToXyz[4] * mCubed) + (lmsToXyz[1] * lCubed));
        // x goes into the high 32 bits, y into the low 32 bits.
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }

    @Override
    public final float toZComponent(float lightness, float a, float b) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float[] labToLms = LAB_TO_LMS;
        float l = (labToLms[6] * b) + ((labToLms[3] * a) + (labToLms[0] * lightness));
        float m = (labToLms[7] * b) + ((labToLms[4] * a) + (labToLms[1] * lightness));
        float s = (labToLms[8] * b) + ((labToLms[5] * a) + (labToLms[2] * lightness));
        float[] lmsToXyz = LMS_TO_XYZ;
        return (lmsToXyz[8] * (s * s * s)) + ((lmsToXyz[5] * (m * m * m)) + (lmsToXyz[2] * (l * l * l)));
    }

    @Override
    public final long toColorValue(float x, float y, float z, float alpha, BaseColorSpace target) {
        float[] xyzToLms = XYZ_TO_LMS;
        float l = (xyzToLms[6] * z) + ((xyzToLms[3] * y) + (xyzToLms[0] * x));
        float m = (xyzToLms[7] * z) + ((xyzToLms[4] * y) + (xyzToLms[1] * x));
        float s = (xyzToLms[8] * z) + ((xyzToLms[5] * y) + (xyzToLms[2] * x));
        // The cube roots are taken per LMS value before the matrix maps them to lightness and the
        // two components. packColor then receives those three values, alpha and the target space.
        float lRoot = MathUtil.cbrt(l);
        float mRoot = MathUtil.cbrt(m);
        float sRoot = MathUtil.cbrt(s);
        float[] lmsToLab = LMS_TO_LAB;
        return GraphicsUtils.packColor((lmsToLab[6] * sRoot) + ((lmsToLab[3] * mRoot) + (lmsToLab[0] * lRoot)), (lmsToLab[7] * sRoot) + ((lmsToLab[4] * mRoot) + (lmsToLab[1] * lRoot)), (lmsToLab[8] * sRoot) + ((lmsToLab[5] * mRoot) + (lmsToLab[2] * lRoot)), alpha, target);
    }

    /**
     * Passes the name, model and id unchanged to BaseColorSpace.
     */
    public RgbColorSpace(String name, long model, int id) {
        super(name, model, id);
    }
}
