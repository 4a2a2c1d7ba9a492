/*
 * Starts collecting one of a dm3 owner's watch state flows into an am3 collector, as a coroutine
 * body created anew for each invocation. invoke makes a fresh copy through create and runs it from
 * label 0. The body subscribes, sets label 1 and reports COROUTINE_SUSPENDED. A resume at label 1
 * means the collect call has returned; the body checks that result and then calls LogHelper.abort.
 */
package unnamed

/**
 * variant picks the flow: 0 collects isAmbient, 1 isBatteryLowAndNotCharging, and anything else interruptionFilter. Each
 * uses an am3 built with the same variant number.
 */
class FlowCollectLambda(
    @JvmField val owner: dm3,
    completion: Continuation?,
    @JvmField val variant: Int
) : TypedNode(2, completion), Action {

    /**
     * Label 0 means collection has not started and 1 means collect has been called; any other
     * value reaches throwIllegalState.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val scope = value as ProviderSource
        val continuation = completion as Continuation?
        (create(continuation, scope) as FlowCollectLambda).invokeSuspend(KotlinUnit.INSTANCE)
        // The body's own return value is dropped, so invoke always reports suspension to its
        // caller.
        return suspended
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return FlowCollectLambda(owner, completion, variant)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val flow = owner.watchState.isAmbient
                    val collector = am3(owner, 0)
                    // label is set before collect so that a resume lands in the label-1 branch.
                    label = 1
                    // The return value of collect is not inspected; control falls through to the
                    // final COROUTINE_SUSPENDED.
                    flow.collect(collector, this)
                } else {
                    if (label != 1) {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(result)
                        LogHelper.abort()
                    }
                    return null
                }
            }
            1 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val flow = owner.watchState.isBatteryLowAndNotCharging
                    val collector = am3(owner, 1)
                    label = 1
                    flow.collect(collector, this)
                } else {
                    if (label != 1) {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(result)
                        LogHelper.abort()
                    }
                    return null
                }
            }
            else -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val flow = owner.watchState.interruptionFilter
                    val collector = am3(owner, 2)
                    label = 1
                    flow.collect(collector, this)
                } else {
                    if (label != 1) {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(result)
                        LogHelper.abort()
                    }
                    return null
                }
            }
        }
        // Reached only from a label-0 branch, after collect has been called.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
