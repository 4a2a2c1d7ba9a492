// Stand-in for Compose foundation's PaddingValues (PaddingValuesImpl, renamed internal): padding in dp on the start, top, end and bottom sides.
package unnamed;

public final class PaddingValues implements LayoutScope {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * PaddingValues(start, top, end, bottom) with Kotlin default arguments: bit i of defaults set
     * means side i (start, top, end, bottom) takes its default 0 dp; the two given values fill the
     * other two sides in order.
     */
    public PaddingValues(float first, float second, int defaults) {
        this(sides(first, second, defaults)[0], sides(first, second, defaults)[1], sides(first, second, defaults)[2], sides(first, second, defaults)[3]);
    }

    private static float[] sides(float first, float second, int defaults) {
        float[] given = {first, second};
        float[] sides = new float[4];
        int next = 0;
        for (int i = 0; i < 4; i++) {
            if ((defaults & (1 << i)) == 0) {
                sides[i] = next < 2 ? given[next] : 0f;
                next++;
            }
        }
        return sides;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValues)) {
            return false;
        }
        PaddingValues p = (PaddingValues) other;
        return Float.compare(start, p.start) == 0 && Float.compare(top, p.top) == 0
                && Float.compare(end, p.end) == 0 && Float.compare(bottom, p.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
