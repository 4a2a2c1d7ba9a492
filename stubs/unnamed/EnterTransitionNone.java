// Stand-in for Jetpack Compose animation's EnterTransition.None (renamed internal): the enter transition with no fade, slide, scale or size change.
package unnamed;

public final class EnterTransitionNone {
    private EnterTransitionNone() {
    }

    public static final TransitionSource INSTANCE = new TransitionSource(new TransitionParts(null, null, null, null, 15));
}
