package unnamed

import tk.gardetor.watchface.editor.WatchFaceConfigStateHolder

/**
 * Three bodies share this class, chosen by variant: 0 expects a cf1 receiver, 1 a FlowScope2, and any
 * other value a WatchFaceConfigStateHolder. The casts in l() and o() rely on that pairing.
 */
class ComplicationChooserLambda : TypedNode, Action {

    @JvmField
    val variant: Int

    @JvmField
    val receiver: Any?

    @JvmField
    val index: Int

    // For variant 1 this carries the first argument handed on to FlowScope2.snapToItem.
    @JvmField
    var label: Int = 0

    constructor(receiver: Any?, index: Int, completion: Continuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.receiver = receiver
        this.index = index
    }

    /**
     * This constructor always gives variant 1. The two Int arguments become label and index, and
     * the variant-1 body passes them to FlowScope2.snapToItem in that order.
     */
    constructor(state: FlowScope2, label: Int, index: Int, completion: Continuation?) : super(2, completion) {
        this.variant = 1
        this.receiver = state
        this.label = label
        this.index = index
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = KotlinUnit.INSTANCE
        return when (variant) {
            0 -> {
                val scope = value as ProviderSource
                (create(completion as Continuation?, scope) as ComplicationChooserLambda).invokeSuspend(unit)
            }
            1 -> {
                val scope = value as ScrollableListState
                (create(completion as Continuation?, scope) as ComplicationChooserLambda).invokeSuspend(unit)
                unit
            }
            else -> {
                val scope = value as ProviderSource
                (create(completion as Continuation?, scope) as ComplicationChooserLambda).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (variant) {
            0 -> ComplicationChooserLambda(receiver as cf1, index, completion, 0)
            1 -> ComplicationChooserLambda(receiver as FlowScope2, label, index, completion)
            else -> ComplicationChooserLambda(receiver as WatchFaceConfigStateHolder, index, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = KotlinUnit.INSTANCE
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = (receiver as cf1).holder
                    // Set before d() is called, so a resume after suspension takes the label-1
                    // branch instead of starting over.
                    label = 1
                    val state = holder.listState
                    // This resolves to the FlowScope2 constructor, so index lands in label and 0 lands in
                    // index. The variant-1 body then calls state.snapToItem(index, 0).
                    val scroll = ComplicationChooserLambda(state, index, 0, null)
                    if (state.scroll(ScrollPriority.Default, scroll, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                // Variant 1 never suspends: it makes one call and finishes.
                ResultChecks.throwOnFailure(result)
                (receiver as FlowScope2).snapToItem(label, index)
                return unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        Logger.error(
                            "WatchFaceConfigStateHolder",
                            "openComplicationDataSourceChooser",
                            e
                        )
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The try covers the lookup, the null check and the call. Any failure here, a
                    // missing session included, is logged under the holder's tag, and the
                    // coroutine still returns unit.
                    try {
                        val session = (receiver as WatchFaceConfigStateHolder).editorSession
                        if (session == null) {
                            ObjectsUtil.throwUninitialized("editorSession")
                            throw NullPointerException()
                        }
                        // Set before openComplicationDataSourceChooser, so a resume after suspension goes to the label-1
                        // branch, where a failure is logged the same way.
                        label = 1
                        if (OnWatchEditorSession.openComplicationDataSourceChooser(session, index, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        Logger.error(
                            "WatchFaceConfigStateHolder",
                            "openComplicationDataSourceChooser",
                            e
                        )
                    }
                }
                return unit
            }
        }
    }
}
