// Stand-in for Compose's Xyz colour space (renamed internal; ColorSpaces.CieXyz, id 14): the CIE XYZ connection space itself (D50), components clamped to -2..2.
package unnamed;

public final class XyzSpace extends BaseColorSpace {
    public XyzSpace(String name, int id) {
        super(name, MODEL_XYZ, id);
    }

    private static float clamp(float v) {
        return Math.max(-2.0f, Math.min(2.0f, v));
    }

    @Override
    public float upperBound(int component) {
        return 2.0f;
    }

    @Override
    public float lowerBound(int component) {
        return -2.0f;
    }

    @Override
    public long toPackedXy(float v0, float v1, float v2) {
        return ((long) Float.floatToRawIntBits(clamp(v0)) << 32) | (Float.floatToRawIntBits(clamp(v1)) & 0xFFFFFFFFL);
    }

    @Override
    public float toZComponent(float v0, float v1, float v2) {
        return clamp(v2);
    }

    @Override
    public long toColorValue(float x, float y, float z, float alpha, BaseColorSpace target) {
        return GraphicsUtils.packColor(clamp(x), clamp(y), clamp(z), alpha, target);
    }
}
