// Stand-in for Wear Compose's CurvedMeasureScope (renamed internal): the measure scope of a curved layout, with its radius.
package unnamed;

public class CurvedMeasureScope {
    public final float radius;

    public CurvedMeasureScope(MeasureScope measureScope, CurvedScope curvedScope, float radius) {
        this.radius = radius;
    }
}
