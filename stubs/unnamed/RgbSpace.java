// Stand-in for Compose's Rgb colour space (renamed internal): primaries and white point (hence the RGB<->XYZ matrices), transfer functions and component range; oetf/eotf clamp to that range.
package unnamed;

public class RgbSpace extends BaseColorSpace {
    public final WhitePointValue whitePoint;
    /** Chromaticities of red, green and blue: xR, yR, xG, yG, xB, yB. */
    public final float[] primaries;
    /** Linear RGB to XYZ, 3x3 column-major. */
    public final float[] toXyz;
    /** XYZ to linear RGB, the inverse of toXyz. */
    public final float[] fromXyz;
    /** Opto-electronic transfer function as given (linear to encoded), not clamped. */
    public final TransferFunction oetfOrig;
    /** Electro-optical transfer function as given (encoded to linear), not clamped. */
    public final TransferFunction eotfOrig;
    /** Smallest and largest component value. */
    public final float min;
    public final float max;
    /** oetfOrig with its result clamped to [min, max]. */
    public final ClampedCurve oetf;
    /** eotfOrig applied to the value clamped to [min, max]. */
    public final ClampedCurve eotf;

    public RgbSpace(String name, float[] primaries, WhitePointValue whitePoint, TransferFunction oetf,
                    TransferFunction eotf, float min, float max, int id) {
        super(name, MODEL_RGB, id);
        if (primaries.length != 6) {
            throw new IllegalArgumentException("The color space's primaries must be defined as an array of 6 floats in xyY");
        }
        if (min >= max) {
            throw new IllegalArgumentException("Invalid range: min=" + min + ", max=" + max + "; min must be strictly < max");
        }
        this.whitePoint = whitePoint;
        this.primaries = primaries.clone();
        this.toXyz = computeXyzMatrix(this.primaries, whitePoint);
        this.fromXyz = inverse3x3(this.toXyz);
        this.oetfOrig = oetf;
        this.eotfOrig = eotf;
        this.min = min;
        this.max = max;
        this.oetf = new ClampedCurve(this, 0);
        this.eotf = new ClampedCurve(this, 1);
    }

    /** The RGB to XYZ matrix of the primaries, scaled so that RGB white maps to the white point. */
    static float[] computeXyzMatrix(float[] p, WhitePointValue white) {
        float rx = p[0], ry = p[1], gx = p[2], gy = p[3], bx = p[4], by = p[5];
        float wx = white.x, wy = white.y;
        float oneRxRy = (1 - rx) / ry, oneGxGy = (1 - gx) / gy, oneBxBy = (1 - bx) / by, oneWxWy = (1 - wx) / wy;
        float rxRy = rx / ry, gxGy = gx / gy, bxBy = bx / by, wxWy = wx / wy;
        float bY = ((oneWxWy - oneRxRy) * (gxGy - rxRy) - (wxWy - rxRy) * (oneGxGy - oneRxRy))
                / ((oneBxBy - oneRxRy) * (gxGy - rxRy) - (bxBy - rxRy) * (oneGxGy - oneRxRy));
        float gY = (wxWy - rxRy - bY * (bxBy - rxRy)) / (gxGy - rxRy);
        float rY = 1 - gY - bY;
        float rYRy = rY / ry, gYGy = gY / gy, bYBy = bY / by;
        return new float[]{
                rYRy * rx, rY, rYRy * (1 - rx - ry),
                gYGy * gx, gY, gYGy * (1 - gx - gy),
                bYBy * bx, bY, bYBy * (1 - bx - by)};
    }

    /** Inverse of a 3x3 column-major matrix. */
    static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float xA = e * i - f * h, xB = f * g - d * i, xC = d * h - e * g;
        float det = a * xA + b * xB + c * xC;
        float[] inv = new float[9];
        inv[0] = xA / det;
        inv[1] = xB / det;
        inv[2] = xC / det;
        inv[3] = (c * h - b * i) / det;
        inv[4] = (a * i - c * g) / det;
        inv[5] = (b * g - a * h) / det;
        inv[6] = (b * f - c * e) / det;
        inv[7] = (c * d - a * f) / det;
        inv[8] = (a * e - b * d) / det;
        return inv;
    }

    @Override
    public float upperBound(int component) {
        return max;
    }

    @Override
    public float lowerBound(int component) {
        return min;
    }

    @Override
    public long toPackedXy(float v0, float v1, float v2) {
        float r = (float) eotf.applyTransfer(v0);
        float g = (float) eotf.applyTransfer(v1);
        float b = (float) eotf.applyTransfer(v2);
        float x = toXyz[0] * r + toXyz[3] * g + toXyz[6] * b;
        float y = toXyz[1] * r + toXyz[4] * g + toXyz[7] * b;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public float toZComponent(float v0, float v1, float v2) {
        float r = (float) eotf.applyTransfer(v0);
        float g = (float) eotf.applyTransfer(v1);
        float b = (float) eotf.applyTransfer(v2);
        return toXyz[2] * r + toXyz[5] * g + toXyz[8] * b;
    }

    @Override
    public long toColorValue(float x, float y, float z, float alpha, BaseColorSpace target) {
        float r = fromXyz[0] * x + fromXyz[3] * y + fromXyz[6] * z;
        float g = fromXyz[1] * x + fromXyz[4] * y + fromXyz[7] * z;
        float b = fromXyz[2] * x + fromXyz[5] * y + fromXyz[8] * z;
        return GraphicsUtils.packColor((float) oetf.applyTransfer(r), (float) oetf.applyTransfer(g),
                (float) oetf.applyTransfer(b), alpha, target);
    }
}
