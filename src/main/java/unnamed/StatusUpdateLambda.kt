package unnamed

class StatusUpdateLambda(
    @JvmField val visible: ox0,
    @JvmField val enabled: Boolean,
    @JvmField val timeoutMillis: Long,
    @JvmField val retryCount: Int,
    @JvmField val delayMillis: Boolean,
    @JvmField val resultState: Long,
    @JvmField val loadingState: uu1,
    @JvmField val callback: uu1,
    completion: k90?
) : u53(2, completion), ey0 {

    @JvmField
    var label: Int = 0

    override fun e(value: Any?, completion: Any?): Any? {
        val scope = value as aa0
        return (l(completion as k90?, scope) as StatusUpdateLambda).o(df3.a)
    }

    override fun l(completion: k90?, value: Any?): k90 {
        return StatusUpdateLambda(visible, enabled, timeoutMillis, retryCount, delayMillis, resultState, loadingState, callback, completion)
    }

    override fun o(result: Any?): Any? {
        var value = result
        if (label != 0) {
            if (label != 1) {
                yd1.w("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            pg1.B(value)
        } else {
            pg1.B(value)
            og0.a
            val i = ad0.i
            val au1 = au(enabled, timeoutMillis, retryCount, delayMillis, resultState, null)
            // Set before suspending, so a resume skips straight to applying the result.
            label = 1
            value = lc0.Y(i, au1, this)
            if (value == ba0.COROUTINE_SUSPENDED) {
                return value
            }
        }
        // The awaited result must be a Boolean and goes to loadingState. callback is always reset
        // to false, and visible.a() runs only when the result is true.
        val b = value as Boolean
        loadingState.setValue(b)
        callback.setValue(false)
        if (b) {
            visible.a()
        }
        return df3.a
    }
}
