// Stand-in for Compose material's ripple StateLayer (renamed internal): the hover/focus/drag interactions under way and the animated alpha of the layer drawn for the latest one.
package unnamed;

import java.util.ArrayList;

public final class RippleStateLayer {
    /** DefaultTweenSpec: the 15 ms linear tween used where no other spec applies. */
    public static final WidgetDims DEFAULT_TWEEN = new WidgetDims(15, 0, Easings.LINEAR);

    public boolean bounded;
    /** The () -> RippleAlpha the layer reads its alphas from. */
    public Object rippleAlpha;
    /** The layer's alpha, an Animatable of a float. */
    public Animatable animatedAlpha;
    public ArrayList<Object> interactions;
    /** The interaction the layer last animated for; null when none. */
    public DataSource currentInteraction;

    public RippleStateLayer() {
    }
}
