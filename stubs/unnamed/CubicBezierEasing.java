// Stand-in for Jetpack Compose's CubicBezierEasing: an easing curve through (0,0) and (1,1) with control points (a,b) and (c,d).
package unnamed;

public final class CubicBezierEasing implements Easing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0F - t;
        return 3.0F * p1 * u * u * t + 3.0F * p2 * u * t * t + t * t * t;
    }

    /** The eased value at fraction (0..1): y of the curve where its x is fraction. */
    public float transform(float fraction) {
        if (fraction <= 0.0F || fraction >= 1.0F) return fraction;
        float low = 0.0F;
        float high = 1.0F;
        // This stub always halves the interval 40 times to find the t whose x equals fraction;
        // Compose's own CubicBezierEasing does not use a fixed count of halvings.
        for (int i = 0; i < 40; i++) {
            float mid = (low + high) / 2.0F;
            if (bezier(a, c, mid) < fraction) low = mid; else high = mid;
        }
        return bezier(b, d, (low + high) / 2.0F);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CubicBezierEasing)) return false;
        CubicBezierEasing that = (CubicBezierEasing) other;
        return a == that.a && b == that.b && c == that.c && d == that.d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "CubicBezierEasing(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ')';
    }
}
