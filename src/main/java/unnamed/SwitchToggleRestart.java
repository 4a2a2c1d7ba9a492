package unnamed;

/**
 * Restart block of SwitchKt.SwitchToggle: when its scope is recomposed, the switch is drawn again
 * with the same state, colour resolvers and modifier, and the caller's flags with bit 0 forced on.
 */
public final class SwitchToggleRestart implements Action {
    public final boolean checked;
    public final boolean enabled;
    public final ComposableSwitch thumbColor;
    public final ComposableSwitch trackColor;
    public final ComposableSwitch borderColor;
    public final ComposableSwitch iconColor;
    public final Chainable modifier;
    public final int flags;

    public SwitchToggleRestart(boolean checked, boolean enabled, ComposableSwitch thumbColor, ComposableSwitch trackColor,
                               ComposableSwitch borderColor, ComposableSwitch iconColor, Chainable modifier, int flags) {
        this.checked = checked;
        this.enabled = enabled;
        this.thumbColor = thumbColor;
        this.trackColor = trackColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SwitchKt.SwitchToggle(this.checked, this.enabled, this.thumbColor, this.trackColor, this.borderColor, this.iconColor,
                this.modifier, (Composer2) composer, ChangedFlags.update(this.flags | 1));
        return KotlinUnit.INSTANCE;
    }
}
