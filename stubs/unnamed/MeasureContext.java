// Stand-in for Wear Compose's CurvedMeasureScope (renamed internal): what a curved layout's children are measured with, its density.
package unnamed;

public class MeasureContext {
    public final DensityProvider density;

    public MeasureContext(DensityProvider density) {
        this.density = density;
    }
}
