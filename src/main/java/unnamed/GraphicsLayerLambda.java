/*
 * One callback class with two behaviours, chosen by the constructor used. The constructor taking
 * States sets mode 0, where each invocation with a LayerScope writes alpha, scale and transform
 * origin from optional State values. While the tracker reports a press, pointer-driven values
 * override these, and the values used are saved back on the tracker. The TimeOffset constructor
 * sets mode 1, where each invocation with a TransitionPhase returns a TimeOffset taken from
 * transition info, the stored offset or the tracker's saved value.
 */
package unnamed;

public final class GraphicsLayerLambda extends FactoryBase implements ComposeLambda2 {
    public final int mode;
    public final TransformTracker state;
    /**
     * These hold a TimeOffset, a TransitionSource and a TransitionTarget in mode 1, or three
     * nullable States in mode 0, and each branch casts them back to the types its constructor
     * stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public GraphicsLayerLambda(TimeOffset timeOffset, TransitionSource transitionSource, TransitionTarget transitionTarget, TransformTracker transformTracker) {
        super(1);
        this.mode = 1;
        this.first = timeOffset;
        this.second = transitionSource;
        this.third = transitionTarget;
        this.state = transformTracker;
    }

    public GraphicsLayerLambda(TransformTracker transformTracker, State stateRef, State stateRef2, State stateRef3) {
        super(1);
        this.mode = 0;
        this.state = transformTracker;
        this.first = stateRef;
        this.second = stateRef2;
        this.third = stateRef3;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        int i = this.mode;
        Object obj2 = this.second;
        Object obj3 = this.first;
        TransformTracker transformTracker = this.state;
        KotlinUnit unitValue = KotlinUnit.INSTANCE;
        int i2 = 1;
        Object obj4 = this.third;
        switch (i) {
            case 0:
                LayerScope graphicsTarget = (LayerScope) obj;
                State state = (State) obj3;
                // A null first State counts as 1; alpha is that value times scaleSource.current()
                // only while pressed with scaleEnabled true, so 0.5 and 0.8 give 0.4, and
                // otherwise alpha stays 0.5.
                float floatValue = state == null ? 1.0f : ((Number) state.getValue()).floatValue();
                PointerState pointerState = transformTracker.pointers;
                AnimationSource animationSource = (AnimationSource) pointerState.alphaSource;
                float f = floatValue * (transformTracker.isPressed() && ((Boolean) ((MutableState2) pointerState.scaleEnabled).getValue()).booleanValue() ? ((AnimationSource) pointerState.scaleSource).current() : 1.0f);
                // The tracker stores alpha only during a press, so after release it keeps the last
                // pressed value.
                if (transformTracker.isPressed()) {
                    transformTracker.scale = f;
                }
                graphicsTarget.setAlpha(f);
                State state2 = (State) obj2;
                float floatValue2 = state2 == null ? 1.0f : ((Number) state2.getValue()).floatValue();
                // i2 is 1 only while pressed with alphaEnabled true; it decides both the
                // alphaSource factor and whether a point is added to the value tracker.
                if (!transformTracker.isPressed() || !(Boolean) ((MutableState2) pointerState.alphaEnabled).getValue()) {
                    i2 = 0;
                }
                float f2 = floatValue2 * (i2 != 0 ? animationSource.current() : 1.0f);
                if (transformTracker.isPressed()) {
                    transformTracker.layerScale = f2;
                    if (i2 != 0) {
                        animationSource.current();
                    }
                    if (i2 != 0) {
                        // The value tracker is created on first use and kept on the tracker, so
                        // later presses add points to the same instance.
                        ValueTracker valueTracker = transformTracker.stateHolder;
                        if (valueTracker == null) {
                            valueTracker = new ValueTracker(false);
                            transformTracker.stateHolder = valueTracker;
                        }
                        long startTime = transformTracker.startTime;
                        long now = MonotonicClock.read();
                        // time elapsed since the start mark, saturated when the mark is infinite
                        valueTracker.addPoint(f2, DurationMath.toWholeMillis((1L | startTime - 1L) == Long.MAX_VALUE ? DurationMath.negate(SaturatedMath.infinityOf(startTime)) : SaturatedMath.difference(now, startTime)));
                    }
                }
                graphicsTarget.setScaleX(f2);
                graphicsTarget.setScaleY(f2);
                // The origin starts at TimeOffset.DEFAULT and is replaced by the third State when
                // present; the pointer offset, used while pressed with offsetEnabled, wins over
                // both.
                long j = TimeOffset.DEFAULT;
                State state3 = (State) obj4;
                if (state3 != null) {
                    j = ((TimeOffset) state3.getValue()).packedValue;
                }
                if (transformTracker.isPressed() && ((Boolean) ((MutableState2) pointerState.offsetEnabled).getValue()).booleanValue()) {
                    j = ((TimeOffset) ((MutableState2) pointerState.offsetValue).getValue()).packedValue;
                }
                if (transformTracker.isPressed()) {
                    transformTracker.offsetX = j;
                }
                graphicsTarget.setTransformOrigin(j);
                return unitValue;
            default:
                // Mode 1 maps the phase ordinal to an offset: 0 prefers the source's info time and
                // then the target's, 1 uses the stored TimeOffset, and 2 uses the target's info
                // time or the tracker's saved offsetX.
                TransitionPhase transitionPhase = (TransitionPhase) obj;
                TransitionTarget transitionTarget = (TransitionTarget) obj4;
                int ordinal = transitionPhase.ordinal();
                TimeOffset offset = null;
                if (ordinal == 0) {
                    TransitionSource transitionSource = (TransitionSource) obj2;
                    TransitionInfo info = transitionSource.source.info;
                    if (info == null) {
                        TransitionInfo info2 = transitionTarget.state.info;
                        if (info2 != null) {
                            long j2 = info2.time;
                            offset = new TimeOffset(j2);
                        }
                    }
                    else {
                        long j3 = info.time;
                        offset = new TimeOffset(j3);
                    }
                }
                else if (ordinal == 1) {
                    offset = (TimeOffset) obj3;
                }
                else if (ordinal == 2) {
                    TransitionInfo info3 = transitionTarget.state.info;
                    long j4 = info3 == null ? transformTracker.offsetX : info3.time;
                    offset = new TimeOffset(j4);
                }
                else {
                    // Any ordinal above 2 reports an invalid argument and returns null instead of
                    // an offset.
                    ArgumentUtils.reportInvalid();
                    return null;
                }
                // A branch that yields no offset, such as phase 0 when neither source nor target
                // has info, ends with TimeOffset.DEFAULT, and the result is always a new
                // TimeOffset.
                if (offset != null) {
                    z = true;
                }
                long j5 = TimeOffset.DEFAULT;
                if (z) {
                    j5 = offset.packedValue;
                }
                offset = new TimeOffset(j5);
                return offset;
        }
    }
}
