// Stand-in for Wear Compose's curved-text path warp (renamed internal): bends glyph outlines, laid out along a line, onto a circle.
package unnamed;

/**
 * A point (x, y) of a glyph outline, x along the text and y down from the baseline, goes to the
 * angle startAngle + x / radius (the other way round when not clockwise) at the distance
 * radius - y (radius + y when not clockwise) from the center.
 */
public final class CurveMapper {
    public final float centerX;
    public final float centerY;
    public final float radius;
    public final float startAngle;
    public final boolean clockwise;

    public CurveMapper(long center, float radius, float startAngle, boolean clockwise) {
        this.centerX = Float.intBitsToFloat((int) (center >> 32));
        this.centerY = Float.intBitsToFloat((int) (center & 4294967295L));
        this.radius = radius;
        this.startAngle = startAngle;
        this.clockwise = clockwise;
    }

    /** Whether the two points at from and to lie on one horizontal line. */
    public static boolean isFlat(float[] points, int from, int to) {
        return Math.abs(points[from + 1] - points[to + 1]) < 0.001f;
    }

    private double angleOf(float x) {
        return startAngle + (clockwise ? x : -x) / radius;
    }

    private float distanceOf(float y) {
        return clockwise ? radius - y : radius + y;
    }

    /** Maps the point at index in place. */
    public void mapPoint(float[] points, int index) {
        double angle = angleOf(points[index]);
        float distance = distanceOf(points[index + 1]);
        points[index] = centerX + (float) (distance * Math.cos(angle));
        points[index + 1] = centerY + (float) (distance * Math.sin(angle));
    }

    /**
     * Maps the anchor at anchor and its control point at control so that the control keeps its
     * offset from the anchor along the bent line: along the circle's tangent for x, towards the
     * center for y, scaled like the anchor's distance.
     */
    public void mapPair(float[] points, int anchor, int control) {
        float dx = points[control] - points[anchor];
        float dy = points[control + 1] - points[anchor + 1];
        double angle = angleOf(points[anchor]);
        float distance = distanceOf(points[anchor + 1]);
        float scale = distance / radius;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float side = clockwise ? 1f : -1f;
        float ax = centerX + distance * cos;
        float ay = centerY + distance * sin;
        // Tangent along growing x: (-sin, cos) turned by the direction; y down the glyph points
        // to the center when clockwise and away from it otherwise.
        points[anchor] = ax;
        points[anchor + 1] = ay;
        points[control] = ax + side * (dx * scale * -sin - dy * cos);
        points[control + 1] = ay + side * (dx * scale * cos - dy * sin);
    }
}
