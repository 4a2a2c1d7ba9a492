/*
 * Captures every argument of a SwitchTrack call so that the call can be replayed later with a
 * composer. invoke casts its first argument to Composer2, ignores the second, forwards the stored
 * values to SwitchKt.SwitchTrack with adjusted flags, and returns the Unit instance.
 */
package unnamed;

public final class RecomposeAction implements Action {
    public final boolean enabled;
    public final ComposeLambda2 modifier;
    public final Chainable state;
    public final boolean reverse;
    public final SwitchColors target;
    public final TimingConfig scope;
    public final LayoutScope measurer;
    public final AxisConfig placer;
    public final ComposableLambda2 density;
    public final int flags;
    public final int count;

    public RecomposeAction(boolean enabled, ComposeLambda2 modifier, Chainable state,
                           boolean reverse, SwitchColors target, TimingConfig scope,
                           LayoutScope measurer, AxisConfig placer, ComposableLambda2 density,
                           int i, int i2) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.state = state;
        this.reverse = reverse;
        this.target = target;
        this.scope = scope;
        this.measurer = measurer;
        this.placer = placer;
        this.density = density;
        this.flags = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int i = flags;
        // Bit 0 is forced on before the update; with flags 6, the value passed to update is 7,
        // while count is forwarded unchanged.
        int flagsUpdated = ChangedFlags.update(i | 1);
        SwitchKt.SwitchTrack(this.enabled, this.modifier, this.state, this.reverse,
                this.target, this.scope, this.measurer, this.placer,
                this.density, (Composer2) composer, flagsUpdated, this.count);
        return KotlinUnit.INSTANCE;
    }
}
