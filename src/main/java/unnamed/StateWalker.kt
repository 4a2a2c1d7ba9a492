/*
 * Steps through a fixed array of enum values and calls a StateStepHandler for each entry whose
 * ordinal is 1 or 2, stopping whenever the handler suspends. Before each handler call it stores
 * the array, handler, target, index, count and next position in its saved fields and sets label. A
 * resumed call therefore restarts at the entry after the one just handled.
 */
package unnamed

/**
 * Walks the states in order. Ordinal 1 calls handler.e and ordinal 2 calls handler.f, each with
 * target and the element's position. Any other nonzero ordinal calls ArgumentUtils.throwNoWhenBranchMatched() and ends with null.
 */
class StateWalker : TypedNode, Action {

    /**
     * The saved fields are read only when label is 1 or 2, and they stay uninitialized until the
     * first handler call.
     */
    lateinit var savedStates: Array<out Enum<*>>
    lateinit var savedHandler: StateStepHandler
    lateinit var savedTarget: Any
    @JvmField var savedPosition: Int = 0
    @JvmField var savedIndex: Int = 0
    @JvmField var savedCount: Int = 0
    @JvmField var label: Int = 0
    @JvmField val states: Array<out Enum<*>>
    @JvmField val handler: StateStepHandler
    @JvmField val target: Any

    constructor(n22Array: Array<out Enum<*>>, ud: StateStepHandler, hc: Any, continuation: Continuation) : super(2, continuation) {
        states = n22Array
        handler = ud
        target = hc
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(continuation as Continuation, value) as StateWalker).invokeSuspend(KotlinUnit.INSTANCE)
    }

    /**
     * The value is ignored: every new instance walks the same states, handler and target from the
     * start.
     */
    override fun create(continuation: Continuation, value: Any?): Continuation {
        return StateWalker(states, handler, target, continuation)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val count: Int
        val stepTarget: Any
        val stepHandler: StateStepHandler
        val items: Array<out Enum<*>>
        var index: Int
        var position: Int
        if (label != 0) {
            if (label != 1 && label != 2) {
                ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            count = savedCount
            val resumedIndex = savedIndex
            position = savedPosition
            stepTarget = savedTarget
            stepHandler = savedHandler
            items = savedStates
            ResultChecks.throwOnFailure(result)
            // The element handled before the suspension is finished, so the walk continues with
            // the next index.
            index = resumedIndex + 1
        } else {
            ResultChecks.throwOnFailure(result)
            items = states
            count = items.size
            index = 0
            stepHandler = handler
            stepTarget = target
            position = 0
        }
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // the first state is skipped, the other two are handed to the handler with their position
        while (index < count) {
            val state = items[index]
            // position and index both start at 0 and advance once per element, ordinal 0 included,
            // so the position passed to the handler always equals the element's index. For
            // example, ordinals 0, 2, 1 produce onSecond(target, 1) and then onFirst(target, 2).
            val next = position + 1
            val ordinal = state.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ArgumentUtils.throwNoWhenBranchMatched()
                        return null
                    }
                    savedStates = items
                    savedHandler = stepHandler
                    savedTarget = stepTarget
                    // next, not position, is saved, because a resumed call skips the increment at
                    // the end of the loop.
                    savedPosition = next
                    savedIndex = index
                    savedCount = count
                    label = 2
                    if (stepHandler.onSecond(stepTarget, position, this) === suspended) {
                        return suspended
                    }
                } else {
                    savedStates = items
                    savedHandler = stepHandler
                    savedTarget = stepTarget
                    savedPosition = next
                    savedIndex = index
                    savedCount = count
                    label = 1
                    if (stepHandler.onFirst(stepTarget, position, this) === suspended) {
                        return suspended
                    }
                }
            }
            position = next
            index++
        }

        return KotlinUnit.INSTANCE
    }

}
