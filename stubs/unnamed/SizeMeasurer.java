// Stand-in for Jetpack Compose's SubcomposeLayout measure lambda holder (renamed internal): the layout policy and the result of the last measure.
package unnamed;

public class SizeMeasurer {
    /** The policy measures with the scope's density and layout direction, and the scope itself. */
    public interface ScopedPolicy {
        Object measure(float density, LayoutDirection layoutDirection, MeasureScope scope);
    }

    public final ScopedPolicy layoutPolicy;
    public Object measureResult;

    public SizeMeasurer(ScopedPolicy layoutPolicy) {
        this.layoutPolicy = layoutPolicy;
    }
}
