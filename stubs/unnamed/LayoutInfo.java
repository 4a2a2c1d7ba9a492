// Stand-in for Wear Compose's curved PartialLayoutInfo (renamed internal): a curved child's sweep (value, radians), outer radius (origin), thickness (length) and the radius it was measured at.
package unnamed;

public final class LayoutInfo {
    public final float value;
    public final float origin;
    public final float length;
    public final float measureRadius;

    public LayoutInfo(float value, float origin, float length, float measureRadius) {
        this.value = value;
        this.origin = origin;
        this.length = length;
        this.measureRadius = measureRadius;
    }
}
