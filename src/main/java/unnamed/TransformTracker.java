/*
 * Tracks a gesture's transform values, its start time and two observable press flags. setPressed
 * keeps the released flag in step: it turns true only when a press ends and turns false when a new
 * press starts.
 */
package unnamed;

public final class TransformTracker {
    public final PointerState pointers;
    public final long startTime;
    public final MutableState2 pressedState;
    public long lastTime;
    public final MutableState2 releasedState;
    public float scale;
    public float rotation;
    /** The alpha factor the graphics layer last applied while pressed. */
    public float layerScale;
    public ValueTracker stateHolder;
    public long offsetX;
    public long offsetY;

    public TransformTracker() {
        Boolean initialValue = Boolean.FALSE;
        pressedState = HelpUiUtils.createStateHolder(initialValue);
        releasedState = HelpUiUtils.createStateHolder(initialValue);
        pointers = new PointerState(1);
        // startTime is fixed at construction, while lastTime starts unspecified.
        startTime = ElapsedClock.elapsedNanos();
        lastTime = ColorFormatter.UNSPECIFIED;
        // Both scale and rotation start at 1.0.
        scale = 1.0F;
        rotation = 1.0F;
        offsetX = UnsetValues.UNSET;
        offsetY = 0L;
    }

    public final boolean isReleased() {
        return (Boolean) releasedState.getValue();
    }

    public final boolean isPressed() {
        return (Boolean) pressedState.getValue();
    }

    public final void setPressed(boolean pressed) {
        MutableState2 pressedState = this.pressedState;
        boolean wasPressed = (Boolean) pressedState.getValue();
        MutableState2 releasedState = this.releasedState;
        // Going from pressed to not pressed sets released and pressing clears it, while false
        // followed by false leaves it unchanged.
        if (wasPressed && !pressed) {
            releasedState.setValue(Boolean.TRUE);
        } else if (pressed) {
            releasedState.setValue(Boolean.FALSE);
        }
        pressedState.setValue(pressed);
    }
}
