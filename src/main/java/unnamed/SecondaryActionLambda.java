package unnamed;

/**
 * The click of the calibration picker's second button (TemperatureRow, shown only with a first
 * time): holds the scope, the busy state, the done callback, the first time and the result state.
 */
public final class SecondaryActionLambda implements ColorList {
    public final ProviderSource style;
    public final MutableState2 expandedState;
    public final ColorList modifierCallback;
    public final long fillColor;
    public final MutableState2 selectedState;

    public SecondaryActionLambda(ProviderSource style, MutableState2 expandedState, ColorList modifierCallback, long fillColor, MutableState2 selectedState) {
        this.style = style;
        this.expandedState = expandedState;
        this.modifierCallback = modifierCallback;
        this.fillColor = fillColor;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke() {
        // Removes the calibration at the first time (DelayedInvokeCoroutine's type-4 command).
        expandedState.setValue(Boolean.TRUE);
        boolean done = (Boolean) new DelayedInvokeCoroutine(fillColor, null).invoke(style, null);
        selectedState.setValue(done);
        expandedState.setValue(Boolean.FALSE);
        if (done) modifierCallback.invoke();
        return KotlinUnit.INSTANCE;
    }
}
