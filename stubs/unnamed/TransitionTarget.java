// Stand-in for Jetpack Compose animation's ExitTransition (renamed internal): the parts an element exits with.
package unnamed;

public class TransitionTarget {
    public final TransitionParts data;

    public TransitionTarget(TransitionParts data) {
        this.data = data;
    }
}
