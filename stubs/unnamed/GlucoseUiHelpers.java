// Stand-in for renamed top-level helpers of Jetpack Compose runtime/animation (ComposerKt, SuspendAnimationKt...): static functions the UI code calls.
package unnamed;

public final class GlucoseUiHelpers {
    private GlucoseUiHelpers() {
    }

    /**
     * Compose's positionToParentOf: ends groups (moving the applier up past node groups) until the
     * group at index lies inside the writer's current parent.
     */
    public static void advanceTo(ExecContext ctx, ValueWriter writer, int index) {
        while (ctx.parent >= 0 && !ctx.indexInParent(index)) {
            boolean node = ctx.isNode(ctx.parent);
            ctx.currentGroup = ctx.currentGroupEnd;
            if (node) {
                writer.up();
            }
            ctx.complete();
        }
    }

    /**
     * Compose's doAnimationFrameWithScale: advances the run to frameTimeNanos (play time divided by
     * durationScale; a zero scale jumps to the end), copies the frame into state and calls block.
     */
    public static void advanceAnimation(AnimationInstance scope, long frameTimeNanos, float durationScale,
                                        TimedAnimation animation, AnimState state, ComposeLambda2 block) {
        long playTimeNanos = durationScale == 0.0f
                ? animation.getDurationNanos()
                : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.value = animation.getValueFromNanos(playTimeNanos);
        scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos);
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos;
            scope.isRunning = false;
        }
        scope.updateState(state);
        if (block != null) {
            block.invoke(scope);
        }
    }

    /** Frame interval the stand-in steps animations by (there is no frame clock). */
    public static final long FRAME_NANOS = 16_000_000L;

    /**
     * Compose's animate(state, animation, startTimeNanos, block): runs the animation frame by frame
     * (16 ms frames, run at once since the stand-in has no frame clock) until it finishes or block
     * cancels it. Re-entered by SuspendLambda on resumption, which returns Unit.
     */
    public static Object runAnimation(AnimState state, TimedAnimation animation, long startTimeNanos,
                                      ComposeLambda2 block, Continuation continuation) {
        if (continuation instanceof SuspendLambda && (((SuspendLambda) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendLambda frame = (SuspendLambda) continuation;
            frame.label -= Integer.MIN_VALUE;
            if (frame.result instanceof Failure) {
                throw PointerHandlerCoroutine.rethrow(((Failure) frame.result).exception);
            }
            return KotlinUnit.INSTANCE;
        }
        long start = startTimeNanos == Long.MIN_VALUE ? 0L : startTimeNanos;
        AnimationInstance scope = new AnimationInstance(animation.getValueFromNanos(0L), animation.getSpec(),
                animation.getVelocityVectorFromNanos(0L), start, animation.getVelocity(), start,
                new AnimationCallback(1, state));
        state.isRunning = true;
        long frameTime = start;
        advanceAnimation(scope, frameTime, 1.0f, animation, state, block);
        while (scope.isRunning) {
            frameTime += FRAME_NANOS;
            advanceAnimation(scope, frameTime, 1.0f, animation, state, block);
        }
        return KotlinUnit.INSTANCE;
    }

    /** Kotlin's coerceIn for longs: value kept within [min, max]. */
    public static long coerceInRange(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** Kotlin's coerceIn for doubles: value kept within [min, max]. */
    public static double coerceInRange(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** Kotlin's coerceIn for floats: value kept within [min, max]. */
    public static float coerceInRange(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Compose's collectAsState for a StateFlow: the flow's value as a State. The stand-in's flows
     * have no collectors, and every recomposition runs the whole composition, so the State reads
     * the flow's current value whenever it is read.
     */
    public static State rememberFlowState(ReadOnlyStateFlow flow, Composer2 composer) {
        return flow::getValue;
    }

    /** rememberCoroutineScope's scope: one on the composition's effect context. */
    public static CoroutineScope createScope(Composer2 composer) {
        return new CoroutineScope(composer.applyCoroutineContext);
    }

    /**
     * FontVariation settings applied to a typeface: no settings leave it as it is; the stand-in's
     * entries carry only their axis names (no values), and nothing here draws, so it stays as it is.
     */
    public static android.graphics.Typeface applyVariationSettings(android.graphics.Typeface typeface, Settings2 variationSettings, android.content.Context context) {
        return typeface;
    }

    /** Compose foundation's scrollingContainer: the modifier followed by the list's scrolling element. */
    public static Chainable textFieldModifier(Chainable modifier, FlowScope2 state, Orientation orientation, TimedSource overscroll, boolean enabled,
                                              ProviderSource flingBehavior, Object interactionSource, OffsetFloatFunction bringIntoViewSpec) {
        return modifier.then(new HeldModifier("scrollingContainer", state, orientation, overscroll, enabled, flingBehavior, interactionSource, bringIntoViewSpec));
    }
}
