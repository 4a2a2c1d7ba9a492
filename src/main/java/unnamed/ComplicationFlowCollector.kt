/*
 * Acts as one FlowCollector for many unrelated flows: kind chooses what emit does with each value,
 * and state and target hold that behaviour's two inputs. Kinds 0 and 9 keep complication slots in
 * step with the user style and with incoming complication data. Kinds 3 and 5 turn interaction
 * events into a bit mask or into a ripple state layer. Kind 8 writes the selected style options to
 * a file, and kinds 1, 2 and 7 drive other collectors or predicates. Only kinds 1, 2 and 7 can
 * suspend; they keep their step and saved locals in an EmitFrame, so a resumed call must come back
 * through the same path.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.util.Base64
import android.util.Log
import androidx.wear.watchface.data.IdAndComplicationDataWireFormat
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.time.Instant
import tk.gardetor.watchface.WatchFaceService

// One collector class shared by several flows; kind selects what a collected value does.
class ComplicationFlowCollector : FlowCollector {
    /**
     * Chosen at construction: 0 to 9 have their own branches, and any other value takes the
     * constraints branch.
     */
    @JvmField val kind: Int
    /**
     * Its type depends on kind: for example, a p30 holder for kinds 0 and 9, a Ref.BooleanRef for
     * kind 7, and a WatchFaceEngine that opens the file for kind 8.
     */
    @JvmField val state: Any?
    @JvmField val target: Any?

    constructor(kind: Int, state: Any?, target: Any?) {
        this.kind = kind
        this.state = state
        this.target = target
    }

    /**
     * Sets kind 8: state supplies the context that opens the file, and target is the file name.
     */
    constructor(service: WatchFaceService, state: WatchFaceEngine, target: String) {
        kind = 8
        this.state = state
        this.target = target
    }

    /**
     * Sets kind 9: the p30 holder owns the slots, and the engine is invalidated after each batch.
     */
    constructor(target: WatchFaceEngine, state: p30) {
        kind = 9
        this.target = target
        this.state = state
    }

    /**
     * Emits kotlinx.coroutines.flow.SharingCommand.START downstream the first time the count turns positive. Later counts do nothing,
     * because started.g is never cleared here.
     */
    fun onSubscriptionCount(count: Int, continuation: Continuation): Any? {
        // Reuse the frame when this call resumes it, otherwise start a new one.
        val frame: EmitFrame
        // A set sign bit marks a frame being resumed. Subtracting Int.MIN_VALUE clears it, so a
        // label of Int.MIN_VALUE + 1 becomes 1 and the step 1 branch returns Unit.
        if (continuation is EmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EmitFrame(this, continuation)
        }
        val result = frame.result
        val step = frame.label
        val unit = KotlinUnit.INSTANCE
        if (step != 0) {
            if (step == 1) {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        // A count of zero or less does nothing, and so does a positive count once started is set.
        if (count > 0) {
            val started = state as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                val downstream = target as FlowCollector
                // Set before emit so that a resume only checks the result and returns.
                frame.label = 1
                val emitted = downstream.emit(kotlinx.coroutines.flow.SharingCommand.START, frame)
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (emitted === suspended) {
                    return suspended
                }
            }
        }
        return unit
    }

    /**
     * Kinds other than 1, 2 and 7 finish without suspending.
     */
    override fun emit(value: Any?, continuation: Continuation): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = KotlinUnit.INSTANCE
        when (kind) {
            0 -> {
                // The emitted value is only cast. The style is read again from the repository, so
                // the repository's current style decides.
                value as UserStyleState
                val holder = state as p30
                val suggestedStyleManager = holder.currentUserStyleRepository
                val schema = suggestedStyleManager.schema
                val panes = suggestedStyleManager.userStyle as UserStyleState
                // This is the option of the active complication setting, or null when no such
                // setting is found.
                val setting = OptionsHolder.findActiveComplicationSetting(schema.settings, panes)
                val suggestedStyle = if (setting != null) panes.get(setting) as ug3 else null
                val flow = target as Ref.ObjectRef<Any?>
                // target remembers the last option handled, so repeating the same option,
                // including null twice in a row, does nothing.
                if (!ObjectsUtil.areEqual(flow.element, suggestedStyle)) {
                    flow.element = suggestedStyle
                    // With no suggested style, every slot goes back to its default config and
                    // holder.onComplicationsUpdated() runs once after the loop.
                    if (suggestedStyle == null) {
                        for (entry in holder.complicationSlots.entries) {
                            val complicationSlotId = (entry.key as Number).toInt()
                            val slot = entry.value as g30
                            // Each slot's defaults are looked up by its id, and its bounds are
                            // reset unconditionally, unlike the flagged fields below.
                            val defaultConfig = holder.initialComplicationConfigs.get(complicationSlotId) as InitialComplicationConfig
                            slot.setComplicationSlotBounds(defaultConfig.complicationSlotBounds)
                            val enabled = defaultConfig.enabled
                            // The dirty flags of enabled, traversal index and screen-reader name are raised only when a value actually
                            // changes. A reset to identical defaults marks nothing.
                            if (slot.enabled != enabled) {
                                slot.enabled = enabled
                                slot.enabledDirty = true
                            }
                            val traversalIndex = defaultConfig.accessibilityTraversalIndex
                            if (traversalIndex >= 0) {
                                if (slot.accessibilityTraversalIndex != traversalIndex) {
                                    slot.accessibilityTraversalIndex = traversalIndex
                                    slot.accessibilityTraversalIndexDirty = true
                                }
                                // The name resource id is set without a change check; only the
                                // screen-reader name has one.
                                slot.setNameResourceId(defaultConfig.nameResourceId)
                                val extra = defaultConfig.screenReaderNameResourceId
                                if (!ObjectsUtil.areEqual(slot.screenReaderNameResourceId, extra)) {
                                    slot.screenReaderNameResourceId = extra
                                    slot.screenReaderNameResourceIdDirty = true
                                }
                            } else {
                                // A negative traversal index ends the whole emit with null. Slots
                                // already reset keep their new values, and holder.onComplicationsUpdated() is skipped.
                                ArgumentUtils.throwIllegalArgument("accessibilityTraversalIndex must be >= 0")
                                return null
                            }
                        }
                        holder.onComplicationsUpdated()
                    } else {
                        // A non-null option is handed to the holder, and this branch does not call
                        // onComplicationsUpdated afterwards.
                        holder.applyComplicationSlotsStyleCategoryOption(suggestedStyle)
                    }
                }
                return unit
            }
            1 -> {
                val frame: EmitFrame
                // Uses the same frame reuse as onSubscriptionCount; step 1 resumes after the
                // predicate.
                if (continuation is EmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = EmitFrame(this, continuation)
                }
                var result = frame.result
                val step = frame.label
                var item = value
                if (step != 0) {
                    if (step != 1) {
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    item = frame.item
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val predicate = state as Action
                    // Saved so that after the predicate suspends, the resumed call knows which
                    // item was tested.
                    frame.item = item
                    frame.label = 1
                    result = predicate.invoke(item, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The first item for which the predicate gives true is stored in target, and
                // AbortFlowException, carrying this collector, stops the upstream flow. A false
                // result returns Unit and collection goes on.
                if (result as Boolean) {
                    (target as Ref.ObjectRef<Any?>).element = item
                    throw AbortFlowException(this)
                }
                return unit
            }
            2 -> {
                val frame: EmitFrame
                if (continuation is EmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = EmitFrame(this, continuation)
                }
                val result = frame.result
                val step = frame.label
                var flag = 0
                val downstream: FlowCollector
                val item: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    flag = frame.flag
                    downstream = frame.downstream
                    item = frame.item
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The action sees each item before downstream does, and the item is forwarded
                    // unchanged whatever the action returns.
                    downstream = state as FlowCollector
                    val action = target as Action
                    frame.item = value
                    frame.downstream = downstream
                    frame.flag = 0
                    frame.label = 1
                    if (action.invoke(value, frame) === suspended) {
                        return suspended
                    }
                    item = value
                }
                // Cleared before the second suspension, since the step 2 path needs neither.
                frame.item = null
                frame.downstream = null
                frame.flag = flag
                frame.label = 2
                if (downstream.emit(item, frame) === suspended) {
                    return suspended
                }
                return unit
            }
            3 -> {
                val dataSource = value as DataSource
                val topFeedsState = target as InteractionStateHolder
                // menu is held in state, so it persists across emits and the mask covers every
                // interaction still open.
                val menu = state as ValueList
                // HoverEnter, FocusEvent and PlaceholderImpl are added to menu. HoverExit, UnfocusEvent, ReleaseEvent and CancelEvent
                // remove the item they carry. Other types change nothing.
                if (dataSource !is HoverEnter && dataSource !is FocusEvent && dataSource !is PlaceholderImpl) {
                    when (dataSource) {
                        is HoverExit -> menu.remove(dataSource.enter)
                        is UnfocusEvent -> menu.remove(dataSource.focus)
                        is ReleaseEvent -> menu.remove(dataSource.press)
                        is CancelEvent -> menu.remove(dataSource.press)
                    }
                } else {
                    menu.add(dataSource)
                }
                val items = menu.content
                val size = menu.size
                // Builds a bit mask from the items still in menu: HoverEnter gives 2, FocusEvent gives 1,
                // PlaceholderImpl gives 4. For example, HoverEnter plus PlaceholderImpl gives 6.
                var menuState = 0
                for (index in 0 until size) {
                    val item = items[index] as DataSource
                    if (item is HoverEnter) {
                        menuState = menuState or 2
                    } else if (item is FocusEvent) {
                        menuState = menuState or 1
                    } else if (item is PlaceholderImpl) {
                        menuState = menuState or 4
                    }
                }
                // The mask is rebuilt from the whole menu on each emit, so removals lower it. When
                // nothing remains it is 0.
                topFeedsState.interactionState.set(menuState)
                return unit
            }
            4 -> {
                (value as Number).toLong()
                (state as MutableState2).value = throw UnsupportedOperationException("not available: the value kind 4 stores (raw eh1.v) is not stated")
                (target as LongHolder).setLongValue(System.currentTimeMillis())
                return unit
            }
            5 -> {
                val interaction = value as DataSource
                // Presses and all other interactions take separate paths. Presses do not touch the
                // state layer here.
                val isPress = interaction is PressInteraction
                val node = state as RippleNode
                // A press goes straight to node.handlePressInteraction when node.hasValidSize is set. Otherwise it is queued on
                // node.pendingInteractions.
                if (isPress) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction as PressInteraction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = target as ProviderSource
                    var layer = node.stateLayer
                    // Stays 0 when the latest interaction is none of the three types checked
                    // below.
                    var alpha = 0.0f
                    // The layer is built on first use and kept in node.stateLayer, so later interactions
                    // share one interaction list.
                    if (layer == null) {
                        val bounded = node.bounded
                        val rippleAlpha = node.rippleAlpha
                        layer = RippleStateLayer()
                        layer.bounded = bounded
                        layer.rippleAlpha = rippleAlpha
                        layer.animatedAlpha = Animatable.ofFloat(0.0f)
                        layer.interactions = ArrayList<Any?>()
                        // invalidateDraw runs only in the emit that creates the layer.
                        node.invalidateDraw()
                        node.stateLayer = layer
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    if (interaction is HoverEnter) {
                        interactions.add(interaction)
                    } else if (interaction is HoverExit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusEvent) {
                        interactions.add(interaction)
                    } else if (interaction is UnfocusEvent) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragStart) {
                        interactions.add(interaction)
                    } else if (interaction is DragStop) {
                        interactions.remove(interaction.start)
                    } else {
                        // Any other interaction type returns at once, leaving the layer and
                        // currentInteraction unchanged.
                        if (interaction !is DragCancel) {
                            return unit
                        }
                        interactions.remove(interaction.start)
                    }
                    // The layer reacts only when the element picked by lastOrNull differs from the last
                    // one recorded in layer.currentInteraction.
                    val latest = CollectionUtils.lastOrNull(interactions) as DataSource?
                    if (!ObjectsUtil.areEqual(layer.currentInteraction as DataSource?, latest)) {
                        if (latest != null) {
                            (layer.rippleAlpha as Function0<*>).invoke() as RippleAlpha
                            val isHover = latest is HoverEnter
                            if (isHover) {
                                // The alpha comes from the latest interaction's type: HoverEnter gives
                                // 0.08, FocusEvent gives 0.1, DragStart gives 0.16.
                                alpha = 0.08f
                            } else if (latest is FocusEvent) {
                                alpha = 0.1f
                            } else if (latest is DragStart) {
                                alpha = 0.16f
                            }
                            var spec = RippleStateLayer.DEFAULT_TWEEN
                            if (!isHover) {
                                if (latest is FocusEvent) {
                                    // FocusEvent and DragStart animate in with a 45 ms wd3 spec. HoverEnter keeps
                                    // RippleStateLayer.DEFAULT_TWEEN.
                                    spec = WidgetDims(45, 0, Easings.LINEAR)
                                } else if (latest is DragStart) {
                                    spec = WidgetDims(45, 0, Easings.LINEAR)
                                }
                            }
                            // Launches an AnimationSuspendLambda of kind 2 that animates
                            // layer.animatedAlpha to alpha with spec. For example, a DragStart
                            // added after a FocusEvent is now last, so the target becomes 0.16.
                            CoroutineLauncher.launch(scope, null, null, AnimationSuspendLambda(layer, alpha, spec, null, 2), 3)
                        } else {
                            val previous = layer.currentInteraction as DataSource?
                            var spec = RippleStateLayer.DEFAULT_TWEEN
                            // The fade-out uses a 150 ms spec only when the interaction leaving
                            // was a DragStart.
                            if (previous !is HoverEnter && previous !is FocusEvent && previous is DragStart) {
                                spec = WidgetDims(150, 0, Easings.LINEAR)
                            }
                            // With nothing left, the alpha animates to 0. For example, a HoverExit
                            // that removes the only HoverEnter fades with
                            // RippleStateLayer.DEFAULT_TWEEN.
                            CoroutineLauncher.launch(scope, null, null, AnimationSuspendLambda(layer, 0.0f, spec, null, 2), 3)
                        }
                        // Recorded after launching, so the next emit compares against the
                        // interaction now shown.
                        layer.currentInteraction = latest
                    }
                }
                return unit
            }
            6 -> {
                // state receives the emitted millis, and target the wall-clock time at which they
                // arrived.
                val millis = (value as Number).toLong()
                (state as LongHolder).setLongValue(millis)
                (target as LongHolder).setLongValue(System.currentTimeMillis())
                return unit
            }
            // Passes on this call's continuation, so the frame handling in onSubscriptionCount
            // applies.
            7 -> return onSubscriptionCount((value as Number).toInt(), continuation)
            8 -> {
                val style = value as UserStyleState
                val context = (state as WatchFaceEngine).context
                val fileName = target as String
                // Each option becomes two lines: the setting id, then the option id bytes in
                // Base64 with no line breaks. Pairs of lines therefore map back to entries, and
                // two selected options give four lines.
                val output = context.openFileOutput(fileName, 0)
                // use closes the writer, and with it the stream, even when a write throws.
                BufferedWriter(OutputStreamWriter(output, Charsets.UTF_8), 8192).use { writer ->
                    for (entry in style.selectedOptions.entries) {
                        val key = entry.key as UserStyleSetting
                        val option = entry.value as StyleOption
                        writer.write(key.id.value)
                        writer.newLine()
                        writer.write(Base64.encodeToString(option.id.data, Base64.NO_WRAP))
                        writer.newLine()
                    }
                }
                return unit
            }
            9 -> {
                val idAndData = value as List<*>
                val holder = state as p30
                val controller = target as WatchFaceEngine
                // Read once, so every update in the batch gets the same timestamp.
                val now = Instant.ofEpochMilli(System.currentTimeMillis())
                for (element in idAndData) {
                    val update = element as IdAndComplicationDataWireFormat
                    val complicationSlotId = update.id
                    // Converted before the slot lookup, so the error log can include the data.
                    val data = ComplicationDataConverter.toApiData(update.complicationData, false)
                    val complicationSlot = holder.complicationSlots.get(complicationSlotId) as g30?
                    if (complicationSlot == null) {
                        Log.e(
                            "ComplicationSlotsManager",
                            "onComplicationDataUpdate failed due to invalid complicationSlotId=" +
                                complicationSlotId + " with data=" + data
                        )
                        // An unknown id is logged and skipped, and the rest of the batch still
                        // applies.
                        continue
                    }
                    // dataDirty stays set once raised. It is set when the incoming data differs, per
                    // fa1.s, from the slot's current data.
                    complicationSlot.dataDirty = complicationSlot.dataDirty || !ObjectsUtil.areEqual(complicationSlot.complicationData.value, data)
                    complicationSlot.setComplicationData(data, now)
                }
                // holder.onComplicationsUpdated() and controller.invalidate() run once per batch, not once per update.
                holder.onComplicationsUpdated()
                // Runs even when every id in the batch was unknown.
                controller.invalidate()
                return unit
            }
            else -> {
                // Forwards the state unchanged to the listener, together with the WorkSpecEntry
                // held in target.
                val element = value as ConstraintsState
                (state as OnConstraintsStateChangedListener).onConstraintsStateChanged(target as WorkSpecEntry, element)
                return unit
            }
        }
    }
}
