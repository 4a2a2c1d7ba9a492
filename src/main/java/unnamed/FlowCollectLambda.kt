package unnamed

/**
 * variant picks the flow: 0 collects owner.b.b, 1 owner.b.c, and anything else owner.b.a. Each
 * uses an am3 built with the same variant number.
 */
class FlowCollectLambda(
    @JvmField val owner: dm3,
    completion: k90?,
    @JvmField val variant: Int
) : u53(2, completion), ey0 {

    @JvmField
    var label: Int = 0

    override fun e(value: Any?, completion: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val scope = value as aa0
        val continuation = completion as k90?
        (l(continuation, scope) as FlowCollectLambda).o(KotlinUnit.INSTANCE)
        return suspended
    }

    override fun l(completion: k90?, value: Any?): k90 {
        return FlowCollectLambda(owner, completion, variant)
    }

    override fun o(result: Any?): Any? {
        when (variant) {
            0 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val flow = owner.b.b
                    val collector = am3(owner, 0)
                    // Set before collect, so if collection suspends, the resumed call reaches the
                    // label-1 branch.
                    label = 1
                    flow.collect(collector, this)
                } else {
                    // Only labels 0 and 1 are valid. Any other label is an invalid resume and
                    // yields null.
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
                    val flow = owner.b.c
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
                    val flow = owner.b.a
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
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
