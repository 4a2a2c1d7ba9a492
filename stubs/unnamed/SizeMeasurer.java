// Stand-in for Jetpack Compose's SubcomposeLayout measure lambda holder (renamed internal): the layout policy and the result of the last measure.
package unnamed;

public class SizeMeasurer {
    public final MeasurePolicy layoutPolicy;
    public Object measureResult;

    public SizeMeasurer(MeasurePolicy layoutPolicy) {
        this.layoutPolicy = layoutPolicy;
    }
}
