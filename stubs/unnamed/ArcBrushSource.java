// Stand-in for what a gauge's arc is drawn with (renamed internal; DispatchFunction2 kind 7's target, not the row/column LayoutResolver): the brush for an arc placement.
package unnamed;

public class ArcBrushSource {
    /** The brush the arc is drawn with; how it is chosen is not in this project. */
    public Object brushFor(PlacementInfo placement) {
        throw new UnsupportedOperationException("not available: the gauge arc's brush");
    }
}
