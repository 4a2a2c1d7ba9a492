// Stand-in for Wear Compose's ScalingParams (renamed internal): how items of a scaling list shrink and fade near its edges (element sizes, as fractions of the viewport, between which the transition area grows; the edge scale and alpha; the easing).
package unnamed;

public interface ScalingParams {
    /** minElementHeight: the item size (fraction of the viewport) that gets the smallest transition area. */
    float minScale();

    /** maxElementHeight: the item size that gets the largest transition area. */
    float maxScale();

    /** minTransitionArea: the transition area (fraction of the viewport) of small items. */
    float thresholdStart();

    /** maxTransitionArea: the transition area of large items. */
    float thresholdEnd();

    /** scaleInterpolator: how scale and alpha move across the transition area. */
    Easing easing();

    /** edgeScale: the scale of an item at the edge. */
    float scaleEnd();

    /** edgeAlpha: the alpha of an item at the edge. */
    float alphaEnd();
}
