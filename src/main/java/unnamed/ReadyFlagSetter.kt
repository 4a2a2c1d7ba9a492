package unnamed

/**
 * Kind 0 runs block on an mu1 and then sets a flag on the result. Kind 1 runs block on the
 * argument given at construction and returns whatever block returns.
 */
class ReadyFlagSetter : u53, ey0 {
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    @JvmField val block: ey0
    @JvmField var argument: Any? = null

    constructor(block: ey0, continuation: k90) : super(2, continuation) {
        kind = 0
        this.block = block
    }

    constructor(block: ey0, argument: Any?, continuation: k90) : super(2, continuation) {
        kind = 1
        this.block = block
        this.argument = argument
    }

    override fun e(value: Any?, continuation: Any?): Any? {
        return when (kind) {
            // Each call builds a fresh instance through l, so label and argument never carry over
            // between invocations.
            0 -> (l(continuation as k90, value as mu1) as ReadyFlagSetter).o(df3.a)
            else -> (l(continuation as k90, value as aa0) as ReadyFlagSetter).o(df3.a)
        }
    }

    override fun l(continuation: k90, value: Any?): k90 {
        // For kind 1 the incoming value is ignored and the stored argument is reused.
        return when (kind) {
            0 -> {
                val co = ReadyFlagSetter(block, continuation)
                co.argument = value
                co
            }
            else -> ReadyFlagSetter(block, argument, continuation)
        }
    }

    override fun o(result: Any?): Any? {
        var value = result
        val ba = ba0.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        yd1.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pg1.B(value)
                } else {
                    pg1.B(value)
                    val target = argument as mu1
                    label = 1
                    value = block.e(target, this)
                    if (value === ba) {
                        return ba
                    }
                }
                // mark the produced value as ready
                val produced = value as mu1
                produced.b.set(true)
                return produced
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        pg1.B(value)
                    } else {
                        yd1.w("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    pg1.B(value)
                    label = 1
                    value = block.e(argument, this)
                }
                return value
            }
        }
    }
}
