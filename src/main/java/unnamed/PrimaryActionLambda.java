package unnamed;

/**
 * The click of the calibration picker's send button (TemperatureRow): holds what the send needs,
 * the unit flag, the scope it runs in, the busy and result states, the picked value, the done
 * callback, whether a first time exists, its two times and whether the driver can calibrate.
 */
public final class PrimaryActionLambda implements ColorList {
    public final boolean useFahrenheit;
    public final ProviderSource style;
    public final MutableState2 expandedState;
    public final MutableState2 selectedState;
    public final MutableFloatValue progressState;
    public final ColorList modifierCallback;
    public final boolean showLabel;
    public final long fillColor;
    public final boolean loading;
    public final long strokeColor;

    public PrimaryActionLambda(boolean useFahrenheit, ProviderSource style, MutableState2 expandedState, MutableState2 selectedState, MutableFloatValue progressState, ColorList modifierCallback, boolean showLabel, long fillColor, boolean loading, long strokeColor) {
        this.useFahrenheit = useFahrenheit;
        this.style = style;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.progressState = progressState;
        this.modifierCallback = modifierCallback;
        this.showLabel = showLabel;
        this.fillColor = fillColor;
        this.loading = loading;
        this.strokeColor = strokeColor;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("not available: the calibration send of the picker's primary button");
    }
}
