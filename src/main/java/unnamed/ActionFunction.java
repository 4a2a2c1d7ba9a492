/*
 * A single callback type whose kind field picks what invoke does: kind 0 folds a gesture into a
 * sticky flag, kind 1 places a Placeable shifted upward, and any other kind drives a
 * SwitchTransition from frame times. The constructor fixes the kind, target and value, so target
 * must be of the type that the chosen branch casts to.
 */
package unnamed;

public final class ActionFunction implements ComposeLambda2 {
    public final int kind;
    public final Object target;
    public final float value;

    /**
     * Shortcut for kind 0, so target is the BooleanRef that the gesture branch casts to.
     */
    public ActionFunction(float value, kotlin.jvm.internal.Ref.BooleanRef target) {
        this.kind = 0;
        this.value = value;
        this.target = target;
    }

    public ActionFunction(Object target, float value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object x) {
        Object obj = x;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Ref.BooleanRef collectorState = (kotlin.jvm.internal.Ref.BooleanRef) target;
                GestureInfo gesture = (GestureInfo) obj;
                boolean s = ObjectsUtil.areEqual(gesture.state(), "waiting");
                boolean bl = false;
                // Horizontal accepts a value up to 30, and any other non-null orientation accepts
                // a value above 30 up to 90; e.g. value 45 with a non-horizontal orientation sets
                // bl, while 45 with Horizontal does not.
                if (gesture.orientation() != null && (gesture.orientation() == Orientation.Horizontal ? this.value <= 30.0f
                        : this.value > 30.0f && this.value <= 90.0f)) {
                    bl = true;

                }

                boolean z2 = collectorState.element;
                // Once true the flag stays true, so every later call returns false; e.g. state
                // "waiting" with bl true makes it true and returns false.
                collectorState.element = z2 || (s && bl);
                return !collectorState.element;
            case 1:
                Placeable placeable = (Placeable) target;
                PlacementScope scope = (PlacementScope) obj;
                // A negative y moves the placeable up by value in pixels; e.g. if roundToPx gives
                // 24, it is placed at (0, -24).
                scope.place(placeable, 0, -scope.roundToPx(value));
                return KotlinUnit.INSTANCE;
            default:
                SwitchTransition transition = (SwitchTransition) target;
                long j2 = (long) obj;
                if (!transition.isSeeking()) {
                    LongHolder startTime = transition.startTime;
                    // Long.MIN_VALUE means no frame has been seen yet, so the first frame becomes
                    // the start time and marks the transition as running.
                    if (startTime.longValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(j2);
                        ((MutableState2) transition.transitionState.isRunning).setValue(Boolean.TRUE);
                    }
                    startTime = transition.startTime;
                    long h2 = j2 - startTime.longValue();
                    float f = value;
                    // A nonzero value scales the elapsed time, e.g. 1000 elapsed with value 2.0
                    // gives 500; zero leaves the time unscaled and passes true to onFrame.
                    if (f != 0.0f) {
                        h2 = kotlin.math.MathKt.roundToLong((double) h2 / (double) f);
                    }
                    transition.setPlayTime(h2);
                    transition.onFrame(h2, f == 0.0f);
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
