// Stand-in for Compose's Lab colour space (renamed internal; ColorSpaces.CieLab, id 15): CIE L*a*b* on the D50 white, L 0..100, a and b -128..128.
package unnamed;

public final class LabSpace extends BaseColorSpace {
    private static final float A = 216.0f / 24389.0f;
    private static final float B = 841.0f / 108.0f;
    private static final float C = 4.0f / 29.0f;
    private static final float D = 6.0f / 29.0f;

    public LabSpace(String name, int id) {
        super(name, MODEL_LAB, id);
    }

    @Override
    public float upperBound(int component) {
        return component == 0 ? 100.0f : 128.0f;
    }

    @Override
    public float lowerBound(int component) {
        return component == 0 ? 0.0f : -128.0f;
    }

    /** L*a*b* to XYZ (D50). */
    private static float[] toXyz(float v0, float v1, float v2) {
        float l = Math.max(0.0f, Math.min(100.0f, v0));
        float a = Math.max(-128.0f, Math.min(128.0f, v1));
        float b = Math.max(-128.0f, Math.min(128.0f, v2));
        float fy = (l + 16.0f) / 116.0f;
        float fx = fy + a * 0.002f;
        float fz = fy - b * 0.005f;
        float x = fx > D ? fx * fx * fx : (fx - C) / B;
        float y = fy > D ? fy * fy * fy : (fy - C) / B;
        float z = fz > D ? fz * fz * fz : (fz - C) / B;
        float[] white = ColorSpaceMath.referenceWhiteXyz;
        return new float[]{x * white[0], y * white[1], z * white[2]};
    }

    @Override
    public long toPackedXy(float v0, float v1, float v2) {
        float[] xyz = toXyz(v0, v1, v2);
        return ((long) Float.floatToRawIntBits(xyz[0]) << 32) | (Float.floatToRawIntBits(xyz[1]) & 0xFFFFFFFFL);
    }

    @Override
    public float toZComponent(float v0, float v1, float v2) {
        return toXyz(v0, v1, v2)[2];
    }

    private static float f(float t) {
        return t > A ? (float) Math.cbrt(t) : B * t + C;
    }

    @Override
    public long toColorValue(float x, float y, float z, float alpha, BaseColorSpace target) {
        float[] white = ColorSpaceMath.referenceWhiteXyz;
        float fx = f(x / white[0]);
        float fy = f(y / white[1]);
        float fz = f(z / white[2]);
        float l = Math.max(0.0f, Math.min(100.0f, 116.0f * fy - 16.0f));
        float a = Math.max(-128.0f, Math.min(128.0f, 500.0f * (fx - fy)));
        float b = Math.max(-128.0f, Math.min(128.0f, 200.0f * (fy - fz)));
        return GraphicsUtils.packColor(l, a, b, alpha, target);
    }
}
