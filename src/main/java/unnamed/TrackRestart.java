package unnamed;

/**
 * Restart block of GraphDefaults.ChartTrack: when its scope is recomposed, ChartTrack runs again
 * with the same transition and callback, and the caller's flags with bit 0 forced on.
 */
public final class TrackRestart implements Action {
    public final SwitchTransition switchTransition;
    public final ColorList callback;
    public final int flags;

    public TrackRestart(SwitchTransition switchTransition, ColorList callback, int flags) {
        this.switchTransition = switchTransition;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        GraphDefaults.ChartTrack(this.switchTransition, this.callback, (Composer2) composer, ChangedFlags.update(this.flags | 1));
        return KotlinUnit.INSTANCE;
    }
}
