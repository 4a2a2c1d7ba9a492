// Stand-in for Jetpack Compose's drawing Stroke style (renamed internal): line width, miter limit, cap, join and path effect of a stroked shape; nothing is drawn here.
package unnamed;

public final class StrokeSpec extends DrawStyleBase {
    public final float width;
    public final float miter;
    /** 0 butt, 1 round, 2 square. */
    public final int cap;
    /** 0 miter, 1 round, 2 bevel. */
    public final int join;
    public final Object pathEffect;

    public StrokeSpec(float width, float miter, int cap, int join, Object pathEffect) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }

    /** The constructor with defaults: each set bit of mask (2 miter, 4 cap, 8 join, 16 path effect) takes the default. */
    public StrokeSpec(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        this((mask & 1) != 0 ? 0.0F : width, (mask & 2) != 0 ? 4.0F : miter, (mask & 4) != 0 ? 0 : cap,
                (mask & 8) != 0 ? 0 : join, (mask & 16) != 0 ? null : pathEffect);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StrokeSpec)) return false;
        StrokeSpec that = (StrokeSpec) other;
        return width == that.width && miter == that.miter && cap == that.cap && join == that.join
                && java.util.Objects.equals(pathEffect, that.pathEffect);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, miter, cap, join, pathEffect);
    }
}
