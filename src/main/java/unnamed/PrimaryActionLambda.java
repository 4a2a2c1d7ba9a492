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
        // Busy while it runs; the picked value (mmol/L when useFahrenheit, the unit flag) goes to
        // the calibratable driver in mg/dL, else to the paired device for the reading's time (without
        // one, the opened calibration point's; without that, now).
        expandedState.setValue(Boolean.TRUE);
        float value = progressState.getFloat();
        float mgdl = useFahrenheit ? value * 18.0182F : value;
        boolean done = loading ? HelpUiUtils.calibrateSensor(Math.round(mgdl))
                : tk.gardetor.WearCalibrations.sendCalibration(mgdl, 1, strokeColor > 0L ? strokeColor : fillColor > 0L ? fillColor : System.currentTimeMillis());
        selectedState.setValue(done);
        expandedState.setValue(Boolean.FALSE);
        if (done) modifierCallback.invoke();
        return KotlinUnit.INSTANCE;
    }
}
