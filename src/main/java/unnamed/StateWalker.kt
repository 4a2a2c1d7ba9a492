package unnamed

/**
 * Walks the states in order. Ordinal 1 calls handler.e and ordinal 2 calls handler.f, each with
 * target and the element's position. Any other nonzero ordinal calls yd1.e() and ends with null.
 */
class StateWalker : u53, ey0 {

    lateinit var savedStates: Array<n22>
    lateinit var savedHandler: ud3
    lateinit var savedTarget: hc3
    @JvmField var savedPosition: Int = 0
    @JvmField var savedIndex: Int = 0
    @JvmField var savedCount: Int = 0
    @JvmField var label: Int = 0
    @JvmField val states: Array<n22>
    @JvmField val handler: ud3
    @JvmField val target: hc3

    constructor(n22Array: Array<n22>, ud: ud3, hc: hc3, continuation: k90) : super(2, continuation) {
        states = n22Array
        handler = ud
        target = hc
    }

    override fun e(value: Any?, continuation: Any?): Any? {
        return (l(continuation as k90, value as pc2) as StateWalker).o(df3.a)
    }

    override fun l(continuation: k90, value: Any?): k90 {
        // A fresh walker reuses the states, handler and target, and the incoming value is not
        // kept.
        return StateWalker(states, handler, target, continuation)
    }

    override fun o(result: Any?): Any? {
        val count: Int
        val stepTarget: hc3
        val stepHandler: ud3
        val items: Array<n22>
        var index: Int
        var position: Int
        if (label != 0) {
            if (label != 1 && label != 2) {
                yd1.w("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            count = savedCount
            val resumedIndex = savedIndex
            position = savedPosition
            stepTarget = savedTarget
            stepHandler = savedHandler
            items = savedStates
            pg1.B(result)
            // Resuming continues after the element whose call suspended. Position was saved as the
            // already advanced value.
            index = resumedIndex + 1
        } else {
            pg1.B(result)
            items = states
            count = items.size
            index = 0
            stepHandler = handler
            stepTarget = target
            position = 0
        }
        val suspended = ba0.COROUTINE_SUSPENDED
        // the first state is skipped, the other two are handed to the handler with their position
        while (index < count) {
            val state = items[index]
            val next = position + 1
            val ordinal = state.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        yd1.e()
                        return null
                    }
                    // All loop locals are stored before the call, because only fields survive a
                    // suspension.
                    savedStates = items
                    savedHandler = stepHandler
                    savedTarget = stepTarget
                    savedPosition = next
                    savedIndex = index
                    savedCount = count
                    label = 2
                    if (stepHandler.f(stepTarget, position, this) === suspended) {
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
                    if (stepHandler.e(stepTarget, position, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Position advances for every element, including ordinal 0, so it always equals the
            // array index. For ordinals [0, 2, 1], the handler gets positions 1 and 2.
            position = next
            index++
        }

        return df3.a
    }

}
