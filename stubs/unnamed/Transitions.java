// Stand-in for a renamed composable of a navigation entry (renamed internal; BridgeLambda is its restart lambda): only its restart is in this project, not its body.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    public static void run(NavBackStackEntry entry, SavedStateHolder holder, Chainable modifier, long timeMs, TransitionCallback callback, Composer2 composer, int changed) {
        throw new UnsupportedOperationException("not available: the composable that BridgeLambda restarts");
    }
}
