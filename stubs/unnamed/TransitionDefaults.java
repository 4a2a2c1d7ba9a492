// Stand-in for Jetpack Compose animation's EnterExitTransition defaults (renamed internal).
package unnamed;

public final class TransitionDefaults {
    /** spring(stiffness = StiffnessMediumLow), the spec used when a transition gives none. */
    public static final AnimSpec defaultSpec = new SpringSpec(SpringSpec.DampingRatioNoBouncy, SpringSpec.StiffnessMediumLow, null);

    private TransitionDefaults() {
    }
}
