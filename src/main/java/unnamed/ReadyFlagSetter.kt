/*
 * Runs block once per invoke inside a new instance whose label records whether block has already
 * been called, so a suspension in block resumes straight to the handling of its result. Kind 0
 * marks the ReadyHolder that block returns, and kind 1 passes block's result or suspension marker
 * back unchanged.
 */
package unnamed

/**
 * Kind 0 runs block on a ReadyHolder and then sets a flag on the result. Kind 1 runs block on the
 * argument given at construction and returns whatever block returns.
 */
class ReadyFlagSetter : TypedNode, Action {
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    @JvmField val block: Action
    /**
     * For kind 0 this is the ReadyHolder from invoke, set by create. For kind 1 it is fixed at
     * construction and copied into every new instance.
     */
    @JvmField var argument: Any? = null

    constructor(block: Action, continuation: Continuation) : super(2, continuation) {
        kind = 0
        this.block = block
    }

    constructor(block: Action, argument: Any?, continuation: Continuation) : super(2, continuation) {
        kind = 1
        this.block = block
        this.argument = argument
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return when (kind) {
            // Each call builds a fresh instance through create, so label and argument never carry over
            // between invocations.
            0 -> (create(continuation as Continuation, value as ReadyHolder) as ReadyFlagSetter).invokeSuspend(KotlinUnit.INSTANCE)
            else -> (create(continuation as Continuation, value as ProviderSource) as ReadyFlagSetter).invokeSuspend(KotlinUnit.INSTANCE)
        }
    }

    /**
     * Kind 1 ignores value and reuses the stored argument, so every invoke calls block with the
     * same object.
     */
    override fun create(continuation: Continuation, value: Any?): Continuation {
        return when (kind) {
            0 -> {
                val co = ReadyFlagSetter(block, continuation)
                co.argument = value
                co
            }
            else -> ReadyFlagSetter(block, argument, continuation)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val ba = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val target = argument as ReadyHolder
                    label = 1
                    value = block.invoke(target, this)
                    if (value === ba) {
                        return ba
                    }
                }
                // mark the produced value as ready
                val produced = value as ReadyHolder
                // The flag is set on whatever block returned, which may be a different object from
                // argument. A result that is not a ReadyHolder fails the cast.
                produced.ready.set(true)
                return produced
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    label = 1
                    // A suspension marker from block is returned as is, and the resumed value
                    // later arrives as result under label 1.
                    value = block.invoke(argument, this)
                }
                return value
            }
        }
    }
}
