/*
 * Implements one callback whose kind picks the behavior: 0 scales and shifts a layer scope from
 * two states, 1 clamps a running animation's value and moves an Interpolator2 value by the clamped
 * step, and any other kind, such as the 2 set by the second constructor, advances a DeltaAnimator
 * by one frame. invoke casts state, target and its argument to the types that kind expects, so a
 * mismatched pairing throws ClassCastException.
 */
package unnamed;

public final class AnimationStep implements ComposeLambda2 {
    public final Object state;
    public final Object target;
    public final float amount;
    public final int kind;

    public AnimationStep(float amount, Object state, Object target, int kind) {
        this.kind = kind;
        this.amount = amount;
        this.state = state;
        this.target = target;
    }

    public AnimationStep(DeltaAnimator state, float amount, ComposeLambda2 target) {
        this.kind = 2;
        this.state = state;
        this.amount = amount;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        float clamped = 0.0f;
        Object target = this.target;
        float amount = this.amount;
        Object state = this.state;
        switch (kind) {
            case 0:
                State scaleFactor = (State) state;
                State rotation = (MutableState2) target;
                LayerScope graphicsLayer = (LayerScope) obj;
                float scale = GlucoseUiHelpers.coerceInRange(ParcelWriter.lerp(1.0f, 0.7f, ((Number) scaleFactor.getValue()).floatValue()), 0.7f, 1.0f);
                // Offset is half the size lost to scaling: scale 0.8 and amount 100 give (0.2 *
                // 100) / 2 = 10.
                float offset = Math.max(0.0f, (1.0f - scale) * amount / 2.0f);
                // When the boolean state is false, the fraction passed to lerp is (factor - 0.7) /
                // 0.3, floored at 0, so a factor of 0.85 gives 0.5; when true, the translation is
                // just the offset.
                graphicsLayer.setTranslationX(!((Boolean) rotation.getValue()).booleanValue() ? ParcelWriter.lerp(offset, amount, Math.max(0.0f, ((Number) scaleFactor.getValue()).floatValue() - 0.7f) / 0.3f) : offset);
                graphicsLayer.setScaleX(scale);
                graphicsLayer.setScaleY(scale);
                return unit;
            case 1:
                Interpolator2 animatable = (Interpolator2) state;
                TransformHolder linearOutSlowInEasing = (TransformHolder) target;
                AnimationInstance animateWith = (AnimationInstance) obj;
                // Clamp the current value towards the requested amount.
                if (amount > 0.0f) {
                    // With amount 50 and a current value of 70, clamped becomes 50; with amount 0
                    // it stays 0.
                    clamped = ((Number) animateWith.currentValue.getValue()).floatValue();
                    if (clamped > amount) {
                        clamped = amount;
                    }
                } else if (amount < 0.0f) {
                    clamped = ((Number) animateWith.currentValue.getValue()).floatValue();
                    if (clamped < amount) {
                        clamped = amount;
                    }
                }
                float delta = clamped - animatable.value;
                // Cancels when the transform would alter the step or when clamping cut the value,
                // as when 70 is cut to 50; the step is applied in both cases.
                if (delta != ((FloatTransform) linearOutSlowInEasing.transform).apply(delta) || clamped != ((Number) animateWith.currentValue.getValue()).floatValue()) {
                    animateWith.cancelAnimation();
                }
                animatable.value += delta;
                return unit;
            default:
                DeltaAnimator deltaTracker = (DeltaAnimator) state;
                ComposeLambda2 updateBlock = (ComposeLambda2) target;
                long time = (Long) obj;
                long start = deltaTracker.lastFrameTime;
                // Long.MIN_VALUE marks that no frame has been seen yet, so the first frame counts
                // zero elapsed time.
                if (start == Long.MIN_VALUE) {
                    deltaTracker.lastFrameTime = time;
                    start = time;
                }
                float current = deltaTracker.current;
                FloatVector initial = new FloatVector(current);
                FloatVector goal = DeltaAnimator.TARGET;
                long playTime;
                if (amount == 0.0f) {
                    playTime = deltaTracker.spec.durationNanos(new FloatVector(current), goal, deltaTracker.velocity);
                } else {
                    // Elapsed time since the previous frame divided by amount: 16,000,000 elapsed
                    // with amount 2 gives 8,000,000.
                    playTime = BitUtils.roundToLong((time - start) / amount);
                }
                float floatValue = ((FloatVector) deltaTracker.spec.valueAt(playTime, initial, goal, deltaTracker.velocity)).value;
                // Velocity is replaced only after valueAt, so both calls see the previous frame's
                // velocity.
                deltaTracker.velocity = (FloatVector) deltaTracker.spec.velocityAt(playTime, initial, goal, deltaTracker.velocity);
                deltaTracker.lastFrameTime = time;
                // The block receives old minus new value, the step consumed this frame.
                float change = deltaTracker.current - floatValue;
                deltaTracker.current = floatValue;
                updateBlock.invoke(change);
                return unit;
        }
    }
}
