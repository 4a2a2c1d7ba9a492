// Stand-in for Jetpack Compose's LayoutModifierNode (renamed internal): a modifier node that measures and places the content it wraps.
package unnamed;

public interface DrawingNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
