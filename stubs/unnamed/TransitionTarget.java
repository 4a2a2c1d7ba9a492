// Stand-in for Jetpack Compose animation's ExitTransition (renamed internal): the parts an element exits with.
package unnamed;

public class TransitionTarget {
    public final TransitionParts data;

    /** data as GraphicsLayerLambda reads it. */
    public final TransitionParts state;

    public TransitionTarget(TransitionParts data) {
        this.data = data;
        this.state = data;
    }
}
