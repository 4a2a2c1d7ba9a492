// Stand-in for Jetpack Compose animation's Transition.DeferredAnimation (renamed internal): an animation of a transition whose target is given later; the enter/exit modifier element only holds and compares it.
package unnamed;

public final class OwnerInfo {
    public final SwitchTransition transition;
    /** The converter of the animated value to and from vectors (null: not given). */
    public final ValueConverter converter;
    public final String label;
    /** The animation and its target and spec functions once the target is given (a DeferredData); null before. */
    public final MutableState2 data = new MutableStateImpl(null);

    public OwnerInfo(SwitchTransition transition, String label) {
        this(transition, null, label);
    }

    public OwnerInfo(SwitchTransition transition, ValueConverter converter, String label) {
        this.transition = transition;
        this.converter = converter;
        this.label = label;
    }
}
