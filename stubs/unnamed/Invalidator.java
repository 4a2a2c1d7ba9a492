// Stand-in for AndroidX Wear's ComplicationRenderer.OnInvalidateListener (renamed internal): told when a complication needs redrawing.
package unnamed;

public interface Invalidator {
    void invalidate();
}
