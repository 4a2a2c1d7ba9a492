// Stand-in for Compose material's RippleNode (renamed internal): the node that draws a ripple for presses and a state layer for hover, focus and drag.
package unnamed;

import java.util.ArrayList;

public class RippleNode {
    public boolean bounded;
    /** The () -> RippleAlpha handed to the state layer. */
    public Object rippleAlpha;
    /** The state layer, made on the first hover, focus or drag interaction. */
    public RippleStateLayer stateLayer;
    /** Set once the node knows its size; presses before that wait in pendingInteractions. */
    public boolean hasValidSize;
    public final ValueList pendingInteractions = new ValueList();
    /** The presses whose ripple is showing. */
    public final ArrayList<PlaceholderImpl> ripples = new ArrayList<>();
    /** Set when the node asked to be drawn again. */
    public boolean drawInvalidated;

    /** handlePressInteraction: a press adds its ripple; a release or a cancel removes the ripple of its press. */
    public void handlePressInteraction(PressInteraction interaction) {
        if (interaction instanceof PlaceholderImpl) {
            ripples.add((PlaceholderImpl) interaction);
        } else if (interaction instanceof ReleaseEvent) {
            ripples.remove(((ReleaseEvent) interaction).press);
        } else if (interaction instanceof CancelEvent) {
            ripples.remove(((CancelEvent) interaction).press);
        }
        invalidateDraw();
    }

    /** invalidateDraw: no renderer draws here, the request is recorded. */
    public void invalidateDraw() {
        drawInvalidated = true;
    }
}
