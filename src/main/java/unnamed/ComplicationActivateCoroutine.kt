/*
 * Runs one animation of an Animatable as a single-argument suspend lambda. It converts argument
 * into the starting velocity, marks the owner as running, and snapshots its internal state into a
 * fresh AnimState. It then hands that state, the TimedAnimation and timeoutMillis to
 * GlucoseUiHelpers.runAnimation. The AnimState and a shared flag are kept in fields across
 * suspension, so both the direct path and the resume path can build the AnimationResult at the
 * end.
 */
package unnamed

import kotlin.jvm.internal.Ref

import java.util.concurrent.CancellationException

class ComplicationActivateCoroutine(
    @JvmField val owner: Animatable,
    @JvmField val argument: Any?,
    @JvmField val source: TimedAnimation,
    @JvmField val timeoutMillis: Long,
    completion: Continuation?,
) : TypedNode(1, completion), ComposeLambda2 {

    /**
     * Saved before runAnimation may suspend, and the label 1 path reads it back together with
     * boundFlag.
     */
    @JvmField var resultState: AnimState? = null
    @JvmField var boundFlag: Ref.BooleanRef? = null
    @JvmField var label: Int = 0

    /**
     * Each call builds a new instance bound to the given continuation and starts it with Unit.
     */
    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation
        return ComplicationActivateCoroutine(owner, argument, source, timeoutMillis, completion).invokeSuspend(KotlinUnit.INSTANCE)
    }

    /**
     * Every exit calls owner.endAnimation(), including cancellation during the first step or on resume. The
     * cancellation is then rethrown.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val animation = source
        val step = label
        var booted: AnimState? = null
        var boundState: Ref.BooleanRef? = null
        if (step != 0) {
            if (step != 1) {
                ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            boundState = boundFlag
            booted = resultState
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: CancellationException) {
                owner.endAnimation()
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val outcome: Any?
            try {
                // Set before the snapshot below, so the AnimState starts from the velocity derived
                // from argument.
                owner.internalState.velocityVector = owner.typeConverter.toVector.invoke(argument) as FrameSpec
                val channel = animation.velocity
                owner.targetValue.value = channel
                owner.isRunning.value = true
                val config = owner.internalState
                booted = AnimState(
                    config.converter,
                    config.value,
                    config.velocityVector.copy(),
                    config.lastFrameTimeNanos,
                    Long.MIN_VALUE,
                    config.isRunning
                )
                // The same ref goes to AnimatableFrameBlock and to boundFlag, so whatever the
                // frame block records is visible when the end reason is chosen.
                boundState = Ref.BooleanRef()
                val onFrame = AnimatableFrameBlock(owner, booted, boundState)
                resultState = booted
                boundFlag = boundState
                // Set before the call so that a resume enters the label 1 branch instead of
                // starting another animation.
                label = 1
                outcome = GlucoseUiHelpers.runAnimation(booted, animation, timeoutMillis, onFrame, this)
            } catch (e: CancellationException) {
                owner.endAnimation()
                throw e
            }
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        try {
            // boundState.element decides the reason: set gives BoundReached, otherwise Finished.
            val reason = if (boundState!!.element) AnimationEndReason.BoundReached else AnimationEndReason.Finished
            owner.endAnimation()
            // The result carries the AnimState that was handed to runAnimation, not
            // owner.internalState.
            return AnimationResult(booted, reason)
        } catch (e: CancellationException) {
            owner.endAnimation()
            throw e
        }
    }
}
