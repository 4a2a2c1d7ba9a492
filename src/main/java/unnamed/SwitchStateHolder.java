package unnamed;

/**
 * The selection-control slot of SwitchKt.SwitchTrack: the switch itself, drawn for the button's
 * checked and enabled state with the four colours of the button's colours (ComposableSwitch modes
 * 0 to 3).
 */
public final class SwitchStateHolder implements TriFunction {
    public final boolean checked;
    public final boolean enabled;
    public final TimingConfig colors;

    public SwitchStateHolder(boolean checked, boolean enabled, TimingConfig colors) {
        this.checked = checked;
        this.enabled = enabled;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer2 composer2 = (Composer2) composer;
        // The slot's own flags are not passed on; the switch compares its arguments itself.
        SwitchKt.SwitchToggle(this.checked, this.enabled, new ComposableSwitch(this.colors, 0), new ComposableSwitch(this.colors, 1),
                new ComposableSwitch(this.colors, 2), new ComposableSwitch(this.colors, 3), NoOpModifier.INSTANCE, composer2, 0);
        return KotlinUnit.INSTANCE;
    }
}
