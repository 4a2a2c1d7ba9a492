/*
 * Produces an animated color State for a switch from its checked and enabled flags. The mode,
 * fixed at construction, decides which palette fields feed MqUtils.animateStateColor. Callers
 * invoke apply with the composer and change flags, and each branch wraps the call in its own
 * composer group with a distinct key.
 */
package unnamed;

/** Switch color state provider; constructor: (palette, mode). */
public final class ComposableSwitch implements QuadFunction {

    /**
     * Branch selector: 0, 1 and 2 pick their own palette fields. Any other value takes the default
     * branch, which passes ColorFormatter.UNSPECIFIED for two of the colors.
     */
    public final int mode;
    public final TimingConfig palette;

    public ComposableSwitch(TimingConfig palette, int mode) {
        this.mode = mode;
        this.palette = palette;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3, Object p4) {
        // Arguments arrive untyped: p1 is checked, p2 is enabled, p3 is the composer and p4 is the
        // Integer change flags. A wrong type throws ClassCastException.
        int $changed = (Integer) p4;
        boolean checked = (Boolean) p1;
        boolean enabled = (Boolean) p2;
        Composer2 composer = (Composer2) p3;

        switch (mode) {
            case 0:
                composer.startGroup(-1122830707);
                // Forwards the masks 14 and 112 of $changed plus a fixed constant. Cases 1 and 2
                // pass $changed & 126, which is the same two masks combined with no constant.
                State thumbColor = MqUtils.animateStateColor(
                        checked,
                        enabled,
                        palette.deadline,
                        palette.ttl,
                        palette.capacity,
                        ColorFormatter.UNSPECIFIED,
                        SwitchKt.defaultStyle(composer),
                        composer,
                        (($changed & 14) | 196608 | ($changed & 112)));
                // Every path must close its group with endGroup before returning, as each branch
                // does.
                composer.endGroup(false);
                return thumbColor;

            case 1:
                composer.startGroup(-1072145714);
                State trackColor = MqUtils.animateStateColor(
                        checked,
                        enabled,
                        palette.timeout,
                        palette.spanStart,
                        palette.weight,
                        palette.floor,
                        SwitchKt.defaultStyle(composer),
                        composer,
                        ($changed & 126));
                composer.endGroup(false);
                return trackColor;

            case 2:
                composer.startGroup(-1224200693);
                State state = MqUtils.animateStateColor(
                        checked,
                        enabled,
                        palette.period,
                        palette.quota,
                        palette.threshold,
                        palette.ceiling,
                        SwitchKt.defaultStyle(composer),
                        composer,
                        ($changed & 126));
                composer.endGroup(false);
                return state;

            default:
                composer.startGroup(-1173515700);
                State defaultState = MqUtils.animateStateColor(
                        checked,
                        enabled,
                        palette.interval,
                        ColorFormatter.UNSPECIFIED,
                        palette.size,
                        ColorFormatter.UNSPECIFIED,
                        SwitchKt.defaultStyle(composer),
                        composer,
                        (($changed & 14) | 199680 | ($changed & 112)));
                composer.endGroup(false);
                return defaultState;
        }
    }

}
