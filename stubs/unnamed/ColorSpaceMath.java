// Stand-in for Compose's colour-space helpers (ColorSpaceKt, renamed internal): 3x3 column-major matrix product and inverse, and von Kries chromatic adaptation between two white points.
package unnamed;

public final class ColorSpaceMath {
    private ColorSpaceMath() {}

    /** lhs x rhs, both 3x3 column-major. */
    public static float[] mul3x3(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    /** Inverse of a 3x3 column-major matrix. */
    public static float[] inverse3x3(float[] m) {
        return RgbSpace.inverse3x3(m);
    }

    /** The 3x3 matrix m x v applied to the vector v (3 values). */
    public static float[] mul3x3Float3(float[] m, float[] v) {
        float v0 = v[0], v1 = v[1], v2 = v[2];
        return new float[]{m[0] * v0 + m[3] * v1 + m[6] * v2, m[1] * v0 + m[4] * v1 + m[7] * v2, m[2] * v0 + m[5] * v1 + m[8] * v2};
    }

    /**
     * The XYZ-to-XYZ matrix adapting colours from the white point srcWhite to dstWhite (both XYZ)
     * through the cone response matrix: inverse(matrix) x diag(dst/src in cone space) x matrix.
     */
    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] srcLms = mul3x3Float3(matrix, srcWhite);
        float[] dstLms = mul3x3Float3(matrix, dstWhite);
        float[] diag = {dstLms[0] / srcLms[0], 0, 0, 0, dstLms[1] / srcLms[1], 0, 0, 0, dstLms[2] / srcLms[2]};
        return mul3x3(inverse3x3(matrix), mul3x3(diag, matrix));
    }

    /** The reference white of the connection space, CIE D50 (Illuminant.D50). */
    public static final WhitePointValue referenceWhite = new WhitePointValue(0.34567f, 0.35850f);
    /** D50 in XYZ (Illuminant.D50Xyz). */
    public static final float[] referenceWhiteXyz = {0.964212f, 1.0f, 0.825188f};

    /** Whether two white points are the same within 1e-3 in x and y. */
    public static boolean compare(WhitePointValue a, WhitePointValue b) {
        if (a == b) {
            return true;
        }
        return Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f;
    }

    /**
     * An RGB space adapted (Bradford) to the reference white D50; any other space, or an RGB space
     * already on D50, is returned as it is.
     */
    public static BaseColorSpace adapt(BaseColorSpace space) {
        if (space.model != BaseColorSpace.MODEL_RGB || !(space instanceof RgbSpace)) {
            return space;
        }
        RgbSpace rgb = (RgbSpace) space;
        if (compare(rgb.whitePoint, referenceWhite)) {
            return space;
        }
        float[] adaptation = chromaticAdaptation(ChromaticAdaptation.BRADFORD.matrix, rgb.whitePoint.toXyz(), referenceWhite.toXyz());
        float[] transform = mul3x3(adaptation, rgb.toXyz);
        // The primaries (xy of the RGB unit vectors) of the adapted RGB-to-XYZ matrix.
        float[] primaries = new float[6];
        for (int c = 0; c < 3; c++) {
            float sum = transform[c * 3] + transform[c * 3 + 1] + transform[c * 3 + 2];
            primaries[c * 2] = transform[c * 3] / sum;
            primaries[c * 2 + 1] = transform[c * 3 + 1] / sum;
        }
        return new RgbSpace(rgb.name, primaries, referenceWhite, rgb.oetfOrig, rgb.eotfOrig, rgb.min, rgb.max, -1);
    }
}
