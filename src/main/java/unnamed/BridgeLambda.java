/*
 * Deferred call that captures transition arguments at construction and, when invoked with a
 * composer, passes them unchanged to Transitions.run.
 */
package unnamed;

public final class BridgeLambda implements Action {
    public final NavBackStackEntry scope;
    public final SavedStateHolder wrapper;
    public final Chainable modifier;
    public final long timeMs;
    public final TransitionCallback callback;
    private final int currentFlags;

    public BridgeLambda(NavBackStackEntry scope, SavedStateHolder wrapper, Chainable modifier, long timeMs, TransitionCallback callback, int flags) {
        this.scope = scope;
        this.wrapper = wrapper;
        this.modifier = modifier;
        this.timeMs = timeMs;
        this.callback = callback;
        this.currentFlags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument is only type-checked and its value ignored; a null or non-Integer
        // value throws.
        Composer2 composer = (Composer2) o;
        ((Integer) o2).getClass();
        // OR-ing 1 sets the lowest bit of the captured flags first, so 6 is passed on as 7.
        int dirty = ChangedFlags.update(this.currentFlags | 1);
        Transitions.run(this.scope, this.wrapper, this.modifier, this.timeMs, this.callback, composer, dirty);
        return KotlinUnit.INSTANCE;
    }
}
