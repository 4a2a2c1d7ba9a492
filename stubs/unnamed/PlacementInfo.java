// Stand-in for a library's arc placement (renamed internal): the centre, radius, stroke width and angles of an arc drawn in a gauge.
package unnamed;

public final class PlacementInfo {
    public final long center;
    public final float radius;
    public final float strokeWidth;
    public final float startAngle;
    public final float sweepAngle;

    public PlacementInfo(long center, float radius, float strokeWidth, float startAngle, float sweepAngle) {
        this.center = center;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }
}
