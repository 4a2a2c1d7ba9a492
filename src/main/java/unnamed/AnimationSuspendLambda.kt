/*
 * Runs one of four suspend bodies chosen by kind2, reusing the same three slots for different
 * arguments: alpha holds a float, owner a receiver or scope, and payload a second argument. Kind 0
 * seeks an os2 transition or snaps it to a tv1 value. Kind 1 runs an hn2 block under the in2
 * vector's mutex, and kind 2 animates a RippleStateLayer's alpha. Any other kind awaits frames for
 * a tc3 node until its scope ends. Each call to invoke builds a fresh instance through create and
 * starts it, and label records where invokeSuspend continues after a suspension.
 */
package unnamed

class AnimationSuspendLambda : TypedNode, Action {
    /**
     * Resume point for invokeSuspend: 0 means not started, and each branch sets it just before the
     * call that may suspend.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction and passed on to every instance made by create. Values 0, 1 and 2 have
     * their own branches, and any other value takes the frame-loop branch.
     */
    @JvmField val kind2: Int
    /**
     * Mutable because the frame-loop branch stores its duration scale here before each suspension,
     * so a resume can read it back.
     */
    @JvmField var alpha: Float = 0f
    @JvmField var owner: Any? = null
    @JvmField val payload: Any?

    constructor(node: tc3, completion: Continuation?) : super(2, completion) {
        kind2 = 3
        payload = node
    }

    /**
     * Kinds 1 and 2 use this form. The ripple branch of ComplicationFlowCollector builds kind 2
     * here with a RippleStateLayer, a target alpha and a WidgetDims spec.
     */
    constructor(owner: Any?, alpha: Float, payload: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        kind2 = kind
        this.owner = owner
        this.alpha = alpha
        this.payload = payload
    }

    /**
     * Builds kind 0: alpha is the seek fraction, owner the os2 transition, and payload the tv1
     * value to snap to.
     */
    constructor(alpha: Float, state: os2, target: tv1, completion: Continuation?) : super(2, completion) {
        kind2 = 0
        this.alpha = alpha
        owner = state
        payload = target
    }

    /**
     * Every branch does the same thing. create copies the captured arguments into a new instance
     * bound to continuation, so separate calls never share a label, and invokeSuspend starts it
     * with Unit as the first result.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val kind = kind2
        val unit = KotlinUnit.INSTANCE
        val coroutineScope = scope as ProviderSource
        val completion = continuation as Continuation
        return when (kind) {
            0 -> (create(completion, coroutineScope) as AnimationSuspendLambda).invokeSuspend(unit)
            1 -> (create(completion, coroutineScope) as AnimationSuspendLambda).invokeSuspend(unit)
            2 -> (create(completion, coroutineScope) as AnimationSuspendLambda).invokeSuspend(unit)
            else -> (create(completion, coroutineScope) as AnimationSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Only the last branch keeps value, storing it in owner as the scope that the frame loop
     * checks. The other kinds ignore it.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        val kind = kind2
        val saved = payload
        return when (kind) {
            0 -> AnimationSuspendLambda(alpha, owner as os2, saved as tv1, completion)
            1 -> AnimationSuspendLambda(owner as in2, alpha, saved as ln2, completion, 1)
            2 -> AnimationSuspendLambda(owner as RippleStateLayer, alpha, saved as WidgetDims, completion, 2)
            else -> {
                val lambda = AnimationSuspendLambda(saved as tc3, completion)
                lambda.owner = value
                lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = kind2
        var unit: Any? = KotlinUnit.INSTANCE
        val saved = payload
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val animation = owner as os2
                // Worked values: stage 0.5 seeks to 0.5 and then returns, stage 0 skips the seek
                // and may snap, and a negative stage does neither and returns Unit.
                val stage = alpha
                val step = label
                // A resume with label 1 comes back from seekTo and falls through to the check
                // below, where the positive stage returns Unit. Label 2 comes back from snapTo.
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (stage > 0f) {
                        label = 1
                        if (animation.seekTo(stage, animation.targetState.value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Any non-zero stage ends here, so snapping happens only when stage is exactly 0.
                if (stage != 0f) {
                    return unit
                }
                val typedNode = saved as tv1
                // Set before snapTo so that a resume takes the label 2 path and returns Unit.
                label = 2
                val mutator = animation.transition
                var outcome: Any? = unit
                // Only hand the update to the mutex when the current and target values differ.
                if (!(mutator == null ||
                        ObjectsUtil.areEqual(animation.currentState.value, typedNode) && ObjectsUtil.areEqual(animation.targetState.value, typedNode))
                ) {
                    // The snapTo result is passed on only when it is the suspension marker. Any
                    // other result is reported as Unit.
                    outcome = animation.snapTo(typedNode, mutator, this)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                }
                if (outcome !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                // Label 1 resumes after mutateWith and returns Unit. The value produced under the
                // mutex is not returned.
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val vector = owner as in2
                    val previousVelocity = alpha
                    val spec = saved as ln2
                    label = 1
                    // hn2 runs under the vector's mutex with ScrollPriority.Default, so it is ordered against
                    // other holders of that mutex.
                    val mutex = vector.a
                    val block = hn2(vector, previousVelocity, spec, null)
                    val outcome = mutex.mutateWith(null, ScrollPriority.Default, block, this)
                    // Any value other than the suspension marker collapses to Unit.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // animatedAlpha must already hold an Animatable. The ripple branch of
                    // ComplicationFlowCollector sets it when it first creates the layer.
                    val animatable = (owner as RippleStateLayer).animatedAlpha as Animatable
                    val velocity = alpha
                    val spec = saved as WidgetDims
                    label = 1
                    // Animates the state layer's alpha to alpha and the saved spec. The label is set first
                    // so a resume only returns.
                    if (animatable.animateTo(velocity, spec, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val step = label
                val velocity: Float
                val scope: ProviderSource
                if (step != 0) {
                    if (step != 1) {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the scale and scope come back from the fields saved before
                    // suspending, so the scale is read from the context only once per run.
                    velocity = alpha
                    scope = owner as ProviderSource
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = owner as ProviderSource
                    // Falls back to a scale of 1 when the context has no DurationScaleElement.
                    velocity = (scope.getProvider().resolve(DurationScaleElement.KEY) as DurationScaleElement?)?.durationScale ?: 1f
                }
                // Keep scheduling frames while the scope stays active.
                while (CoroutineContexts.isActive(scope)) {
                    val node = saved as tc3
                    // A new oi0 callback is built for each frame from the node and the saved
                    // scale.
                    val frame = oi0(node, velocity, 2)
                    owner = scope
                    alpha = velocity
                    label = 1
                    val context = getContext()
                    // When withFrameNanos returns without suspending, the loop checks the scope
                    // again and asks for the next frame at once.
                    if (HelpUiUtils.getMonotonicClock(context).withFrameNanos(frame, this) === suspended) {
                        unit = suspended
                        break
                    }
                }
                return unit
            }
        }
    }
}
