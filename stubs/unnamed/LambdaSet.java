// Stand-in for Jetpack Compose's IndicationNodeFactory (renamed internal): makes the node that draws a clickable's indication (ripple, highlight) for an interaction source.
package unnamed;

public interface LambdaSet {
    /** The indication node for the interactions of interactionSource. */
    BaseProvider create(Object interactionSource);
}
