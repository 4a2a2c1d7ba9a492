/*
 * Runs an au block on Dispatchers.IO using the enabled, timeoutMillis, retryCount, delayMillis and
 * resultState values, then publishes its Boolean result through two MutableState2 holders and a
 * ValueSource.
 */
package unnamed

class StatusUpdateLambda(
    @JvmField val visible: ValueSource,
    @JvmField val enabled: Boolean,
    @JvmField val timeoutMillis: Long,
    @JvmField val retryCount: Int,
    @JvmField val delayMillis: Boolean,
    @JvmField val resultState: Long,
    @JvmField val loadingState: MutableState2,
    @JvmField val callback: MutableState2,
    completion: Continuation?
) : TypedNode(2, completion), Action {

    /**
     * Label 0 means the IO call has not started and 1 means it has; any other value throws.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as ProviderSource
        return (create(completion as Continuation?, scope) as StatusUpdateLambda).invokeSuspend(KotlinUnit.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return StatusUpdateLambda(visible, enabled, timeoutMillis, retryCount, delayMillis, resultState, loadingState, callback, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        if (label != 0) {
            if (label != 1) {
                ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ProgressionKt.throwFailure(value)
        } else {
            ProgressionKt.throwFailure(value)
            Dispatchers.DEFAULT
            val i = Dispatchers.IO
            // visible, loadingState and callback stay out of the IO block and are touched only
            // after it returns.
            val au1 = au(enabled, timeoutMillis, retryCount, delayMillis, resultState, null)
            // label is set first so that a resume after withContext suspends lands in the label-1
            // branch.
            label = 1
            value = CoroutineLauncher.withContext(i, au1, this)
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value
            }
        }
        // The awaited result must be a Boolean and goes to loadingState. callback is always reset
        // to false, and visible.get() runs only when the result is true.
        val b = value as Boolean
        loadingState.setValue(b)
        callback.setValue(false)
        if (b) {
            visible.get()
        }
        return KotlinUnit.INSTANCE
    }
}
