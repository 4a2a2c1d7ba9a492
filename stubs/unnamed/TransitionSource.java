// Stand-in for Jetpack Compose animation's EnterTransition (renamed internal): the parts an element enters with.
package unnamed;

public class TransitionSource {
    public final TransitionParts data;

    /** data as GraphicsLayerLambda reads it. */
    public final TransitionParts source;

    public TransitionSource(TransitionParts data) {
        this.data = data;
        this.source = data;
    }
}
