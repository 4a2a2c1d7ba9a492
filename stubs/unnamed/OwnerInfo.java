// Stand-in for Jetpack Compose animation's Transition.DeferredAnimation (renamed internal): an animation of a transition whose target is given later; the enter/exit modifier element only holds and compares it.
package unnamed;

public final class OwnerInfo {
    public final SwitchTransition transition;
    public final String label;

    public OwnerInfo(SwitchTransition transition, String label) {
        this.transition = transition;
        this.label = label;
    }
}
