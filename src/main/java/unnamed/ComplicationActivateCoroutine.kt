package unnamed

import kotlin.jvm.internal.Ref

import java.util.concurrent.CancellationException

class ComplicationActivateCoroutine(
    @JvmField val owner: rc,
    @JvmField val argument: Any?,
    @JvmField val source: TimedAnimation,
    @JvmField val timeoutMillis: Long,
    completion: Continuation?,
) : TypedNode(1, completion), ComposeLambda2 {

    @JvmField var resultState: AnimState? = null
    @JvmField var boundFlag: Ref.BooleanRef? = null
    @JvmField var label: Int = 0

    /**
     * Each invocation gets a fresh copy, so concurrent runs do not share label or saved state.
     */
    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation
        return ComplicationActivateCoroutine(owner, argument, source, timeoutMillis, completion).invokeSuspend(KotlinUnit.INSTANCE)
    }

    /**
     * Every exit calls owner.c(), including cancellation during the first step or on resume. The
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
                owner.c()
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val outcome: Any?
            try {
                owner.c.i = owner.a.a.j(argument) as ve
                val channel = animation.velocity
                owner.e.value = channel
                owner.d.value = true
                val config = owner.c
                booted = AnimState(
                    config.g,
                    config.h.value,
                    qv3.n(config.i),
                    config.j,
                    Long.MIN_VALUE,
                    config.l
                )
                boundState = Ref.BooleanRef()
                val onFrame = nc(owner, booted, boundState, 0)
                // booted and boundState go into fields before suspending, because step 1 rebuilds
                // them from there.
                resultState = booted
                boundFlag = boundState
                label = 1
                outcome = GlucoseUiHelpers.runAnimation(booted, animation, timeoutMillis, onFrame, this)
            } catch (e: CancellationException) {
                owner.c()
                throw e
            }
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        try {
            // boundState.g decides the reason: set gives BoundReached, otherwise Finished.
            val reason = if (boundState!!.element) zd.BoundReached else zd.Finished
            owner.c()
            return yi(4, booted, reason)
        } catch (e: CancellationException) {
            owner.c()
            throw e
        }
    }
}
