/*
 * Holds an abstract float-attribute accessor together with a large companion of static helpers,
 * which share a few lazily filled caches. Subclasses read and write one float on a ValueHolder and
 * supply a label, which toString uses only for kind 21. The companion keeps a pipe-delimited
 * sensor list in shared preferences: reading, saving and forgetting all go through the same string
 * set, and saving replaces it whole. It also runs database transactions and coroutine resumption
 * through dispatchers and a per-thread event loop, and runs composer restart groups that remember
 * values between passes. The rest converts colours, packed float pairs and XML dimensions, and its
 * two reflective key-dispatch lookups run once, recording the outcome in companion flags.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.StrictMode
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import java.io.DataOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.LinkedHashSet
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import unnamed.CompatDelegate.PanelState
import unnamed.Offset2 as AlignmentSpec
import unnamed.SemanticNode as AccessNode
import unnamed.SemanticsProps as NodeProperties
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * kind is fixed at construction and exposed as a plain JVM field; within this class it only
 * selects the toString behaviour.
 */
abstract class AttributeReader(
    @JvmField public val kind: Int
) {

    /**
     * Counterpart of getValue: one writes the float into target, the other reads it back.
     */
    public abstract fun setValue(target: ValueHolder, value: Float)

    public abstract fun label(): CharSequence

    /**
     * The default writes nothing to the stream; overriding subclasses can let stream failures
     * escape through the declared IOException.
     */
    @Throws(IOException::class)
    public open fun writeTo(stream: DataOutputStream) {}

    /**
     * Only kind 21 prints the label; every other kind falls back to Object's class-name-and-hash
     * form.
     */
    override fun toString(): String {
        return when (kind) {
            21 -> label().toString()
            else -> super.toString()
        }
    }

    public abstract fun getValue(target: ValueHolder): Float

    public companion object {
        @JvmField
        public val nullSentinel: Any? = null
        @JvmField
        public val angleTable: FloatArray = FloatArray(91)

        @JvmField
        public var cachedPanelState: PanelState? = null
        /**
         * Set once the reflective onMenuKeyEvent lookup has been tried, whether it found a method
         * or not, so dispatchKeyEventCompat never repeats a failed lookup; menuKeyMethod then
         * stays null.
         */
        @JvmField
        public var menuKeyLookupDone: Boolean = false
        @JvmField
        public var menuKeyMethod: Method? = null
        /**
         * Same once-only guard for the Dialog mOnKeyListener lookup; dialogKeyListenerField stays
         * null when the field is absent.
         */
        @JvmField
        public var keyListenerLookupDone: Boolean = false
        @JvmField
        public var dialogKeyListenerField: Field? = null

        /**
         * These shared holders are built once, with false as the third constructor argument, where
         * rememberKeyedState passes true for the holders it creates.
         */
        @JvmField
        public val stateOne: ComposableLambda2 = ComposableLambda2(-639292284, ComposableContent(18), false)
        @JvmField
        public val stateTwo: ComposableLambda2 = ComposableLambda2(-1559342441, ComposableSection(23), false)
        @JvmField
        public val stateThree: ComposableLambda2 = ComposableLambda2(-1420813646, ComposableSection(24), false)
        @JvmField
        public val stateFour: ComposableLambda2 = ComposableLambda2(1931686633, ComposableSection(25), false)
        @JvmField
        public val stateFive: ComposableLambda2 = ComposableLambda2(104195729, ComposableSection(26), false)
        @JvmField
        public val stateSix: ComposableLambda2 = ComposableLambda2(-714289557, ComposableSection(27), false)

        @JvmField
        public val UNDEFINED_MARKER: MarkerSymbol = MarkerSymbol("UNDEFINED")
        @JvmField
        public val REUSABLE_CLAIMED_MARKER: MarkerSymbol = MarkerSymbol("REUSABLE_CLAIMED")

        @JvmField
        public val emptyPool: SmallPool = SmallPool(2)
        @JvmField
        public val booleanScratch: BooleanArray = BooleanArray(3)
        /**
         * State set passed to getColorForState in nonNullColorStateList.
         */
        @JvmField
        public val enabledPressedStates: IntArray = intArrayOf(16842910, 16842919)

        @JvmField
        public val objectPoolA: ObjectCache = ObjectCache()
        @JvmField
        public val objectPoolB: ObjectRegistry = ObjectRegistry()
        @JvmField
        public val intPool: IntPool = IntPool(7)

        // Values given in mmol/L are converted to mg/dL before the upper bound is checked.
        @JvmStatic
        public fun isValidDimension(value: Float, convertFromSp: Boolean): Boolean {
            // abs(value) <= MAX_VALUE rejects NaN and both infinities, since every comparison with
            // NaN is false, and !(value <= 0f) then requires a strictly positive value. Example:
            // 30 with convertFromSp true becomes about 540.5 and passes, while 34 becomes about
            // 612.6 and fails.
            return abs(value) <= Float.MAX_VALUE && !(value <= 0f) &&
                    (if (convertFromSp) value * 18.0182f else value) <= 600f
        }

        @JvmStatic
        public fun isValidWidthDp(value: Float): Boolean {
            // Same finiteness check, then a closed range from 20 to 600, so both ends pass; NaN
            // fails every comparison and is rejected.
            return abs(value) <= Float.MAX_VALUE && 20f <= value && value <= 600f
        }

        /**
         * Unwraps the intent carried in ACTION_INTENT, launches it in the way ACTION_TYPE names,
         * and then finishes the activity. The CHECKED extra is copied onto the inner intent only
         * when the source has it, so an absent value is not turned into false. The launch runs
         * under a temporary VM policy, and the previous policy is put back afterwards.
         */
        @JvmStatic
        public fun handleActionTrampoline(activity: Activity, source: Intent) {
            val inner = source.getParcelableExtra<Parcelable>("ACTION_INTENT")
            if (inner == null) {
                ArgumentUtils.throwIllegalArgument("List adapter activity trampoline invoked without specifying target intent.")
                return
            }
            // The cast assumes the parcelable extra is an Intent; any other type fails with
            // ClassCastException.
            val trampolineIntent = inner as Intent
            if (source.hasExtra("android.widget.extra.CHECKED")) {
                trampolineIntent.putExtra(
                    "android.widget.extra.CHECKED",
                    source.getBooleanExtra("android.widget.extra.CHECKED", false)
                )
            }
            val typeName = source.getStringExtra("ACTION_TYPE")
            if (typeName == null) {
                ArgumentUtils.throwIllegalArgument("List adapter activity trampoline invoked without trampoline type")
                return
            }
            val options = source.getBundleExtra("ACTIVITY_OPTIONS")
            // Saved so it can be reinstated once the launch is done.
            val previousPolicy = StrictMode.getVmPolicy()
            // From API 31 the current policy is copied and unsafe intent launches are additionally
            // permitted; on older versions an empty builder replaces it, so no VM checks run
            // during the launch.
            val newPolicy = if (Build.VERSION.SDK_INT >= 31) {
                StrictModeHelper.INSTANCE.permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder(previousPolicy)).build()
            } else {
                StrictMode.VmPolicy.Builder().build()
            }
            StrictMode.setVmPolicy(newPolicy)
            // Type names map to the codes 1 to 5, and the branches below switch on
            // CompatHelpers.ordinalOf of that code rather than on the code itself.
            var type = 0
            // Matching is exact and case-sensitive; an unknown name reaches throwIllegalArgument
            // with the name appended to the message.
            when (typeName) {
                "ACTIVITY" -> type = 1
                "BROADCAST" -> type = 2
                "SERVICE" -> type = 3
                "FOREGROUND_SERVICE" -> type = 4
                "CALLBACK" -> type = 5
                else -> ArgumentUtils.throwIllegalArgument(
                    "No enum constant androidx.glance.appwidget.action.ActionTrampolineType.".plus(typeName)
                )
            }
            // Only branch 0 passes the options bundle; the other launch paths ignore it. A result
            // outside 0 to 4 launches nothing, but the policy is still restored and the activity
            // still finishes.
            when (CompatHelpers.ordinalOf(type)) {
                0 -> activity.startActivity(trampolineIntent, options)
                1 -> activity.sendBroadcast(trampolineIntent)
                2 -> activity.startService(trampolineIntent)
                3 -> ForegroundServiceStarter.INSTANCE.start(activity, trampolineIntent)
                4 -> activity.sendBroadcast(trampolineIntent)
            }
            // The policy is restored before finish, so the activity finishes under the caller's
            // original policy.
            StrictMode.setVmPolicy(previousPolicy)
            activity.finish()
        }

        @JvmStatic
        public fun wrapWithTransition(
            base: Chainable,
            input: TransitionSource,
            output: TransitionTarget,
            slideBack: SlideSpec,
            sizeAnimation: Boolean
        ): Chainable {
            // base is the receiver of then, so the new TransitionElement comes after everything
            // already in the chain.
            return base.then(TransitionElement(input, output, slideBack, sizeAnimation))
        }

        /**
         * Piecewise-linear lookup of the absolute magnitude in xs, which must be sorted ascending,
         * with ys as the matching outputs; the result takes the sign of magnitude, so the curve is
         * odd-symmetric. Below xs[0] it interpolates from the origin, and beyond the last x it
         * extrapolates along the line through the origin and the last point. Example: xs [1, 3],
         * ys [2, 10], magnitude -2 gives insertion 1, t 0.5 and value 6, returned as -6; magnitude
         * 5 gives 10 / 3 * 5 ≈ 16.67.
         */
        @JvmStatic
        public fun interpolateCurve(magnitude: Float, xs: FloatArray, ys: FloatArray): Float {
            val absMag = abs(magnitude)
            val sign = Math.signum(magnitude)
            val index = Arrays.binarySearch(xs, absMag)
            // An exact hit returns its y directly; a magnitude of 0 always ends as 0 because its
            // signum is 0.
            if (index >= 0) return sign * ys[index]

            // A negative binarySearch result encodes the insertion point as -(insertion + 1), so
            // lower is the last x below absMag, or -1 when there is none.
            val insertion = -(index + 1)
            val lower = insertion - 1
            if (lower >= xs.size - 1) {
                val lastX = xs[xs.size - 1]
                val lastY = ys[xs.size - 1]
                // This uses the signed magnitude directly, so no extra sign multiply is needed; a
                // last x of 0 yields 0 instead of dividing by zero.
                return if (lastX == 0f) 0f else lastY / lastX * magnitude
            }

            val x0: Float
            val x1: Float
            val y0: Float
            val y1: Float
            if (lower == -1) {
                x0 = 0f
                y0 = 0f
                x1 = xs[0]
                y1 = ys[0]
            } else {
                x0 = xs[lower]
                x1 = xs[insertion]
                y0 = ys[lower]
                y1 = ys[insertion]
            }
            // Equal neighbouring x values give ratio 0, which takes y0 instead of dividing by
            // zero; the clamp keeps t within [0, 1].
            val ratio = if (x0 == x1) 0f else (absMag - x0) / (x1 - x0)
            val t = max(0f, min(1f, ratio))
            return ((y1 - y0) * t + y0) * sign
        }

        @JvmStatic
        public fun walkParentViews(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection == null || info.hintText != null) return
            var current: ViewParent? = view.parent
            while (current is View) {
                current = current.parent
            }
        }

        /**
         * Blocking entry point. It first asserts the database is accessible; in legacy mode, a
         * call made outside a transaction while a suspending-transaction id is set is then
         * reported as an illegal state. Only after both checks does block run, through
         * BlockingRunner.
         */
        @JvmStatic
        public fun runInTransaction(source: BaseDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<Any?, Any?>): Any? {
            source.assertAccessible()
            if (source.isLegacyMode() && !source.inTransaction() && source.suspendingTransactionId.get() != null) {
                ArgumentUtils.throwIllegalState("Cannot access database on a different coroutine context inherited from a suspending transaction.")
                return null
            }
            return BlockingRunner.run(BlockingTransactionBlock(null, block, source, readOnly, inTransaction))
        }

        @JvmStatic
        public suspend fun performTransaction(database: BaseDatabase, readOnly: Boolean, body: TransactionBody): Any? {
            // A legacy-mode database that is open and already in a transaction runs the body on
            // its current connection, so it joins that transaction instead of opening a new one.
            if (database.isLegacyMode() && database.isOpen() && database.inTransaction()) {
                return database.useConnection(readOnly, ConnectionTransactionBlock(null, body, database, readOnly))
            }
            // Otherwise the body runs under the context from getTransactionScope, which in legacy
            // mode fails when the caller's coroutine context already holds a TransactionElement.
            val context = getTransactionScope(database)
            return MixedUtils.withContext(context, ContextTransactionBlock(null, body, database, readOnly))
        }

        /**
         * performTransaction as compiled callers call it, with their own continuation: the result, or
         * COROUTINE_SUSPENDED when the transaction suspends (continuation is resumed with its result later).
         */
        @JvmStatic
        public fun performTransaction(database: BaseDatabase, readOnly: Boolean, body: TransactionBody, continuation: Continuation): Any? {
            // The suspending overload starts without interception, so it runs on the calling
            // thread until it first suspends. The completion adapter turns a thrown failure into a
            // Failure value, so continuation receives either the plain result or a Failure.
            val block: suspend () -> Any? = { performTransaction(database, readOnly, body) }
            val result = block.startCoroutineUninterceptedOrReturn(
                kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) { continuation.resumeWith(it.getOrElse { e -> Failure(e) }) }
            )
            // Swaps the standard library's suspension marker for
            // CoroutineSingletons.COROUTINE_SUSPENDED, so callers see that marker instead.
            return if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else result
        }

        // The right operand holds two packed ints, which are added to the packed floats of the left one.
        @JvmStatic
        public fun addPackedFloats(left: Long, right: Long): Long {
            // The high 32 bits of each Long hold the first value and the low 32 bits the second;
            // shr is arithmetic, so a negative high int on the right keeps its sign. Example: left
            // packing 1.5f and 2.0f plus right packing 3 and -1 gives 4.5f and 1.0f.
            val newLeft = Float.fromBits((left shr 32).toInt()) + (right shr 32).toInt()
            val newRight = Float.fromBits((left and 0xFFFFFFFFL).toInt()) + (right and 0xFFFFFFFFL).toInt()
            val high = newLeft.toRawBits().toLong()
            // Masking keeps the sign extension of the low float's bits from overwriting the high
            // half.
            val low = newRight.toRawBits().toLong().and(0xFFFFFFFFL)
            return high.shl(32) or low
        }

        @JvmStatic
        public fun roundPackedFloats(packed: Long): Long {
            // Math.round rounds half up, so 2.5f becomes 3 and -2.5f becomes -2; NaN becomes 0.
            // The result keeps the same high and low layout, now holding ints.
            val left = Math.round(Float.fromBits((packed shr 32).toInt()))
            val right = Math.round(Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
            val high = left.toLong().shl(32)
            // The mask stops a negative right value from sign-extending into the high half.
            val low = right.toLong().and(0xFFFFFFFFL)
            return low or high
        }

        /**
         * Parses the stored string set into sensor entries, keeping their order and skipping blank
         * or unrecognised ones. Each entry is split on '|' with a limit of 6: field 0 is
         * normalised and accepted only if BleSensorUtils recognises its format; field 1 is the
         * trimmed label, or empty; field 2 is the trimmed model, or a fixed default when absent or
         * blank. Example: an accepted id followed by "| Kitchen " yields label "Kitchen" and the
         * default model. A failing preferences read is logged and treated as empty.
         */
        @JvmStatic
        public fun readIcanHealthSensors(hilt: Context): LinkedHashSet<IcanSensorEntry> {
            val fallback: Set<String> = emptySet()
            val raw: Set<String>? = try {
                hilt.getSharedPreferences("tk.gardetor_preferences", Context.MODE_PRIVATE)
                    .getStringSet("icanhealth_sensors", fallback)
            } catch (e: Throwable) {
                Logger.error("ICanHealth", "readRecords", e)
                fallback
            }
            // raw is nullable, so a null set still falls back to the empty one.
            val entries: Set<String?> = raw ?: fallback
            val result = LinkedHashSet<IcanSensorEntry>()
            for (entry in entries) {
                var record: IcanSensorEntry? = null
                if (entry != null && !StringUtils.isBlank(entry)) {
                    val fields = StringUtils.split(entry, charArrayOf('|'), 6)
                    if (fields.isNotEmpty()) {
                        val labelField = CollectionUtils.getOrNull(1, fields) as String?
                        var label: String? = if (labelField != null) StringUtils.trim(labelField).toString() else null
                        if (label == null) label = ""
                        val modelField = CollectionUtils.getOrNull(2, fields) as String?
                        var model: String? = if (modelField != null) StringUtils.trim(modelField).toString() else null
                        if (model == null || model.length == 0) model = null
                        if (model == null) model = "Sinocare CGM"
                        // fields[0] is read without getOrNull because fields is known to be
                        // non-empty here.
                        val identifier = BleSensorUtils.normalizeId(fields[0] as String)
                        if (BleSensorUtils.isKnownIdFormat(identifier)) {
                            record = IcanSensorEntry(identifier, label, model)
                        }
                    }
                }
                if (record != null) result.add(record)
            }
            return result
        }

        /**
         * Returns the holder remembered at the current composer position, creating one with
         * capacity, key and true on first use. When key differs by equals from the stored block,
         * the block is swapped; for tracked holders, the single scope and every recorded scope are
         * then invalidated and cleared, so each recomposes with the new block. An equal key
         * changes nothing.
         */
        @JvmStatic
        public fun rememberKeyedState(capacity: Int, key: Function<*>, composer: Composer2): ComposableLambda2 {
            var stored = composer.rememberedValue()
            if (stored === Composer2.EMPTY) {
                stored = ComposableLambda2(capacity, key, true)
                composer.updateRememberedValue(stored)
            }
            val holder = stored as ComposableLambda2
            if (holder.block != key) {
                holder.block = key
                if (holder.tracked) {
                    val scope = holder.scope
                    if (scope != null) {
                        scope.owner?.invalidate(scope, null)
                        holder.scope = null
                    }
                    val scopes = holder.scopes
                    if (scopes != null) {
                        val size = scopes.size
                        for (i in 0 until size) {
                            val handle = scopes[i] as ScopeRecorder
                            handle.owner?.invalidate(handle, null)
                        }
                        scopes.clear()
                    }
                }
            }
            return holder
        }

        @JvmStatic
        public fun releaseSlot(table: SlotWriter, index: Int, expected: Any?) {
            // The slot is emptied before the comparison, so it is cleared even when its old
            // content does not match expected; only then is a mismatch reported, with the identity
            // check (!==).
            val raw = table.dataAddress(index)
            val slots = table.slots
            val current = slots[raw]
            slots[raw] = Composer2.EMPTY
            if (expected !== current) {
                ArgumentUtils.throwIllegalState("Slot table is out of sync (expected $expected, got $current)")
            }
        }

        /**
         * Finds startTimeMs in the time-sorted list, or its insertion point, and from there
         * deletes consecutive entries whose time is below minDurationMs, stopping at the first
         * that is not. Entries before that position are never touched. Example: times [5, 10, 12,
         * 20], startTimeMs 10 and minDurationMs 15 remove 10 and 12 and leave [5, 20]. With
         * duplicate times the search may land inside the run, so equal entries ahead of it stay.
         */
        @JvmStatic
        public fun removeEntriesBefore(startTimeMs: Int, minDurationMs: Int, entries: MutableList<TimedEntry>) {
            var position = binarySearchByTime(startTimeMs, entries as List<TimedEntry>)
            if (position < 0) position = -(position + 1)
            while (position < entries.size && entries[position].time < minDurationMs) {
                entries.removeAt(position)
            }
        }

        /**
         * Drops every stored sensor whose serial matches either the given serial or the resolved
         * address, and saves the rest, which also notifies through saveSensors. The address is the
         * stored entry's serial when findSensorById finds one, otherwise the normalised input.
         * Null or blank input does nothing.
         */
        @JvmStatic
        public fun forgetSensor(appContext: Context?, sensorSerial: String?) {
            if (appContext == null || sensorSerial == null || StringUtils.isBlank(sensorSerial)) return
            val macAddress = findSensorById(appContext, sensorSerial)?.serial ?: BleSensorUtils.normalizeId(sensorSerial)
            val kept = readIcanHealthSensors(appContext).filterTo(LinkedHashSet()) { sensor ->
                !BleSensorUtils.idsMatch(sensor.serial, sensorSerial) && !BleSensorUtils.idsMatch(sensor.serial, macAddress)
            }
            saveSensors(appContext, kept)
            if (!StringUtils.isBlank(macAddress)) {
                // Per-sensor keys carry the address as suffix, so they are removed only for a
                // non-blank address; commit writes them synchronously.
                appContext.getSharedPreferences("tk.gardetor_preferences", Context.MODE_PRIVATE)
                    .edit()
                    .remove("icanhealth_aes_key_$macAddress")
                    .remove("icanhealth_device_sn_$macAddress")
                    .remove("icanhealth_auth_user_id_$macAddress")
                    .remove("icanhealth_recovered_user_id_$macAddress")
                    .remove("icanhealth_auth_bypass_until_$macAddress")
                    .remove("icanhealth_history_edge_sequence_$macAddress")
                    .remove("icanhealth_history_edge_timestamp_$macAddress")
                    .commit()
            }
        }

        @JvmStatic
        public fun requireDimension(parser: XmlResourceParser, name: String, config: Resources, rawValue: Float): Float {
            // Same lookup as readDimensionAttribute, but an absent attribute becomes an
            // IllegalArgumentException naming it instead of null.
            return readDimensionAttribute(parser, name, config, rawValue)
                ?: throw IllegalArgumentException("ComplicationSlotBounds must define '$name'")
        }

        /**
         * A continuation that is not a DispatchedContinuation is resumed directly. Otherwise a
         * failure result is wrapped as HandledFailure with false, and one of three paths runs:
         * dispatch when the dispatcher needs it; a queue on this thread's event loop when its use
         * count is at least 4294967296; or an inline resume, followed by draining the loop's
         * queue.
         */
        @JvmStatic
        public fun resumeWith(source: Continuation, result: Any?) {
            val continuation = source
            if (continuation !is DispatchedContinuation) {
                continuation.resumeWith(result)
                return
            }
            val dispatcher = continuation.dispatcher
            val inner = continuation.continuation
            val error = ResultUnwrap.exceptionOrNull(result)
            val encoded: Any? = if (error == null) result else HandledFailure(error, false)
            if (isDispatchNeeded(dispatcher, inner.context)) {
                // The encoded result and resumeMode 1 are stored on the continuation before it is
                // handed over, so the dispatched run finds them there.
                continuation.state = encoded
                continuation.resumeMode = 1
                dispatchOrRethrow(dispatcher, inner.context, continuation)
                return
            }
            val eventLoop = EventLoops.current()
            if (eventLoop.useCount >= 4294967296L) {
                continuation.state = encoded
                continuation.resumeMode = 1
                eventLoop.enqueue(continuation)
                return
            }
            // The count is raised before the inline run and lowered on every exit: after normal
            // completion, after handleFatal returns, and before a failure of handleFatal is
            // rethrown.
            eventLoop.incrementUseCount(true)
            try {
                val job = inner.context.resolve(TaskKey.INSTANCE) as CancellableJob?
                if (job != null && !job.isActive()) {
                    continuation.resumeWith(Failure(job.cancellationException))
                } else {
                    val countOrElement = continuation.countOrElement
                    val ctxt = inner.context
                    // Thread context elements are switched for the call. undispatchedCompletion is
                    // consulted only when an old value was actually installed; the restore runs
                    // when there is no such completion or when its clearThreadContext returns
                    // true.
                    val oldValue = ThreadContexts.update(ctxt, countOrElement)
                    val undispatched = if (oldValue !== ThreadContexts.NO_CONTEXT) {
                        CatalogHelpers.undispatchedCompletion(inner, ctxt, oldValue)
                    } else null
                    try {
                        inner.resumeWith(result)
                    } finally {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContexts.restore(ctxt, oldValue)
                        }
                    }
                }
                // Runs the tasks queued on this event loop during the resumption before the use
                // count is lowered.
                while (eventLoop.processNext()) {}
            } catch (t: Throwable) {
                try {
                    continuation.handleFatal(t)
                } catch (fatal: Throwable) {
                    eventLoop.decrementUseCount(true)
                    throw fatal
                }
            }
            eventLoop.decrementUseCount(true)
        }

        @JvmStatic
        public fun dispatchOrRethrow(dispatcher: CoroutineDispatcher, context: Transformer, block: Runnable) {
            try {
                dispatcher.dispatch(context, block)
            } catch (t: Throwable) {
                throw SuspendException(t, dispatcher, context)
            }
        }

        @JvmStatic
        public fun isDispatchNeeded(dispatcher: CoroutineDispatcher, context: Transformer): Boolean {
            try {
                return dispatcher.isDispatchNeeded(context)
            } catch (t: Throwable) {
                throw SuspendException(t, dispatcher, context)
            }
        }

        @JvmStatic
        public fun nonNullColorStateList(value: ColorStateList?): ColorStateList {
            if (value != null) {
                if (Build.VERSION.SDK_INT <= 27 && Color.alpha(value.defaultColor) == 0) {
                    Color.alpha(value.getColorForState(enabledPressedStates, 0))
                }
                return value
            }
            return ColorStateList.valueOf(0)
        }

        @JvmStatic
        public fun setSurroundingText(info: EditorInfo, content: CharSequence?, cursor: Int, anchor: Int) {
            if (info.extras == null) info.extras = Bundle()
            val copied = if (content != null) SpannableStringBuilder(content) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", copied)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", cursor)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", anchor)
        }

        @JvmStatic
        public fun throwClassCast(value: Any?, expected: String): Nothing {
            val error = ClassCastException(
                Helpers.joinThreeStrings(value?.javaClass?.name ?: "null", " cannot be cast to ", expected)
            )
            Checks.sanitizeStackTrace(error, AttributeReader::class.java.name)
            throw error
        }

        @JvmStatic
        public fun saveSensors(context: Context, sensors: LinkedHashSet<IcanSensorEntry>) {
            val encoded = LinkedHashSet<String>()
            for (sensor in sensors) {
                encoded.add(StringHelpers.concat(sensor.serial, "|", sensor.alias, "|", sensor.model))
            }
            context.getSharedPreferences("tk.gardetor_preferences", Context.MODE_PRIVATE).edit()
                .putStringSet("icanhealth_sensors", encoded)
                .commit()
            WearUpdates.notifyChanged()
        }

        // The alignment argument is always replaced by the default alignment when the group runs.
        @JvmStatic
        public fun alignedBox(
            modifier: Chainable,
            alignment: AlignmentSpec,
            propagateMin: Boolean,
            content: ComposableLambda2,
            composer: Composer2,
            changed: Int
        ) {
            var usedAlignment = alignment
            composer.startRestartGroup(380139498)
            // Collects per-parameter change bits from the composer. For modifier, propagateMin and
            // content, unless changed already carries their bits, 4, 256 and 2048 mean changed and
            // 2, 128 and 1024 mean unchanged; 0x30 is always set for the alignment slot.
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(propagateMin)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 2048 else 1024
            }
            // The second argument is false only when dirty & 0x493 equals 1170: modifier,
            // propagateMin and content each hold their unchanged bit (2, 128, 1024), alignment's
            // forced 0x10 is present, and bit 1 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                usedAlignment = GlucoseUtils2.TOP_LEFT
                val measure = IconRenderer.rememberPainter(usedAlignment, propagateMin)
                // (dirty & 0x1c00) == 2048 means content was reported changed, which forces a new
                // invoker even when measure is the same.
                val contentChanged = (dirty and 0x1c00) == 2048
                val invalid = composer.changed(measure) or contentChanged
                var block = composer.rememberedValue()
                // The invoker is rebuilt when measure or content changed, or on the first pass
                // when nothing has been remembered yet.
                if (invalid || block === Composer2.EMPTY) {
                    block = ComposableInvoker(4, measure, content)
                    composer.updateRememberedValue(block)
                }
                // Only modifier's bits (dirty & 0xe) are passed on to subcomposeLayout.
                CatalogHelpers.subcomposeLayout(modifier, block as Action, composer, dirty and 0xe)
            } else {
                composer.skipCurrentGroup()
            }
            val restartAlignment = usedAlignment
            val scope = composer.endRestartGroup()
            // The restart lambda keeps the original changed flags and the alignment actually used,
            // so a restart recomposes with those same arguments.
            if (scope != null) {
                scope.block = RestartLambda(modifier, restartAlignment, propagateMin, content, changed)
            }
        }

        @JvmStatic
        public fun nameListOf(value: String): ContentTypeHint {
            // Wraps one string in a single-element set; toStringArray turns such a hint back into
            // an array.
            return ContentTypeHint(setOf(value))
        }

        @JvmStatic
        public fun updateTransitionAnimation(
            transition: SwitchTransition,
            animation: SwitchThumbState,
            initial: Float?,
            target: Float?,
            spec: AnimSpec,
            composer: Composer2,
            changed: Int
        ) {
            composer.startRestartGroup(867041821)
            // Each parameter contributes a changed or unchanged bit, as in alignedBox, on top of
            // the caller's changed flags.
            val dirty = (if (composer.changed(transition)) 4 else 2) or changed or
                    (if (composer.changed(animation)) 32 else 16) or
                    (if (composer.changed(initial)) 256 else 128) or
                    (if (composer.changed(target)) 2048 else 1024) or
                    (if (composer.changed(spec)) 16384 else 8192)
            // The body is skipped only when dirty & 0x2493 equals 9362, meaning all five
            // parameters report unchanged and bit 1 is clear. While the transition is seeking,
            // both initial and target go to the animation; otherwise only target goes to
            // updateInitial.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (transition.isSeeking()) {
                    animation.updateTargets(initial, target, spec)
                } else {
                    animation.updateInitial(target, spec, null, null)
                }
            } else {
                composer.skipCurrentGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(transition, animation, initial, target, spec, changed, 4)
            }
        }

        @JvmStatic
        public suspend fun animateScrollToIndex(
            scope: ScrollScope,
            index: Int,
            offset: Int,
            teleportCount: Int,
            density: DensityProvider
        ) {
            if (!(index >= 0)) {
                ArgumentUtils.throwIllegalArgument("Index should be non-negative")
            }
            try {
                // All three distances go through density.toPx; boundDistance, loops and
                // teleportCount are used only by the step block.
                val maxDistance = density.toPx(2500f)
                val boundDistance = density.toPx(1500f)
                val minDistance = density.toPx(50f)
                val loop = BooleanBox()
                loop.value = true
                val animation = Ref.ObjectRef<Any?>()
                animation.element = AnimationStates.create(0f, 30)
                if (isIndexInWindow(scope, index)) {
                    // Throwing here jumps straight to the final approach in the catch block,
                    // skipping the stepping loop.
                    val distance = ScrollScope.distanceTo(scope, index)
                    throw ItemFoundException(distance, animation.element as AnimState)
                }
                // The direction is fixed once from the first visible index and is not recomputed
                // per step.
                val forward = index > (scope.state as FlowScope2).firstVisibleIndex()
                val loops = Ref.IntRef()
                loops.element = 1
                // The loop runs while the step block leaves loop.value true and the list has
                // items; an empty list ends it at once without scrolling.
                while (loop.value && (scope.state as FlowScope2).layoutInfo().itemCount > 0) {
                    val target = ScrollScope.distanceTo(scope, index) + offset
                    var step: Float
                    // Near targets move the remaining distance but never less than minDistance,
                    // and far ones move maxDistance. Example at 1 px per unit: a remaining 30
                    // becomes 50, 1000 stays 1000 and 4000 becomes 2500, each negated when
                    // scrolling backward.
                    if (abs(target) < maxDistance) {
                        step = max(abs(target.toFloat()), minDistance)
                        if (!forward) step = -step
                    } else if (forward) {
                        step = maxDistance
                    } else {
                        step = -maxDistance
                    }
                    // Each step animates from a copy of the previous state made with 0f toward the
                    // step value, and a non-zero carried velocity is passed to animateTo as the
                    // moving flag.
                    val state = AnimationStates.copy(animation.element as AnimState, 0f)
                    animation.element = state
                    val previous = Ref.FloatRef()
                    val current = animation.element as AnimState
                    val velocity = current.converter.fromVector.invoke(current.velocityVector)
                    val moving = !((velocity as Number).toFloat() == 0f)
                    val block = ScrollStepLambda(
                        scope, index, step, previous, loop, forward, boundDistance, loops, teleportCount, offset, animation
                    )
                    AnimationCalls.animateTo(state, step, null, moving, block, 2)
                    loops.element++
                }
            } catch (found: ItemFoundException) {
                val state = AnimationStates.copy(found.state, 0f)
                // The final target is the remaining distance plus offset; snapToItem(index,
                // offset) then settles the position after the animation.
                val target = (found.distance + offset).toFloat()
                val previous = Ref.FloatRef()
                val stopped = (state.converter.fromVector.invoke(state.velocityVector) as Number).toFloat() == 0f
                val block = FinalScrollLambda(target, previous, scope, 1)
                AnimationCalls.animateTo(state, target, null, !stopped, block, 2)
                (scope.state as FlowScope2).snapToItem(index, offset)
            }
        }

        @JvmStatic
        public fun isBeforePosition(reverseLayout: Boolean, state: ScrollScope, index: Int, startOffset: Int): Boolean {
            val position = state.state as FlowScope2
            return if (reverseLayout) {
                position.firstVisibleIndex() > index ||
                        position.firstVisibleIndex() == index && position.firstVisibleOffset() > startOffset
            } else {
                position.firstVisibleIndex() < index ||
                        position.firstVisibleIndex() == index && position.firstVisibleOffset() < startOffset
            }
        }

        @JvmStatic
        public fun asMutableMap(value: Any?): MutableMap<Any?, Any?>? {
            if (value is ReadOnlyMarker && value !is kotlin.jvm.internal.markers.KMutableMap) {
                throwClassCast(value, "kotlin.collections.MutableMap")
            }
            return try {
                @Suppress("UNCHECKED_CAST")
                value as MutableMap<Any?, Any?>?
            } catch (e: ClassCastException) {
                Checks.sanitizeStackTrace(e, AttributeReader::class.java.name)
                throw e
            }
        }

        @JvmStatic
        public fun checkFunctionArity(arity: Int, value: Any?) {
            if (value == null) return
            if (!isFunctionOfArity(arity, value)) {
                throwClassCast(value, "kotlin.jvm.functions.Function$arity")
            }
        }

        @JvmStatic
        public fun shiftLeftScaled(value: Int, shift: Int): Int = value shl (3 * (shift % 10) + 1)

        @JvmStatic
        public fun layoutConstraintAxes(layout: ConstraintContainer, measureTask: ConstraintSolver, issues: ConstraintItem) {
            issues.horizontalRun = -1
            val baseline = issues.baselineAnchor
            val sizes = issues.dimensionBehaviors
            val bottom = issues.bottomAnchor
            val top = issues.topAnchor
            val right = issues.rightAnchor
            val left = issues.leftAnchor
            issues.verticalRun = -1
            val sizeConstraints = layout.dimensionBehaviors
            if (sizeConstraints[0] != 2 && sizes[0] == 4) {
                val start = left.margin
                val width = layout.width() - right.margin
                left.variable = measureTask.createVariable(left)
                right.variable = measureTask.createVariable(right)
                measureTask.addEquality(left.variable, start)
                measureTask.addEquality(right.variable, width)
                issues.horizontalRun = 2
                issues.x = start
                val diff = width - start
                issues.width = diff
                if (diff < issues.minWidth) issues.width = issues.minWidth
            }
            if (sizeConstraints[1] != 2 && sizes[1] == 4) {
                val start = top.margin
                val height = layout.height() - bottom.margin
                top.variable = measureTask.createVariable(top)
                bottom.variable = measureTask.createVariable(bottom)
                measureTask.addEquality(top.variable, start)
                measureTask.addEquality(bottom.variable, height)
                // A baseline is pinned only for a positive baselineDistance or visibility 8, and
                // it is placed baselineDistance below the top value.
                if (issues.baselineDistance > 0 || issues.visibility == 8) {
                    baseline.variable = measureTask.createVariable(baseline)
                    measureTask.addEquality(baseline.variable, issues.baselineDistance + start)
                }
                issues.verticalRun = 2
                issues.y = start
                val diff = height - start
                issues.height = diff
                if (diff < issues.minHeight) issues.height = issues.minHeight
            }
        }

        @JvmStatic
        public fun collectLeaves(slotTable: SlotReader, out: ArrayList<Any?>, group: Int) {
            val isNode = slotTable.isNode(group)
            val groups = slotTable.groups
            if (isNode) {
                out.add(slotTable.node(group))
                return
            }
            val end = groups[group * 5 + 3] + group
            var current = group + 1
            while (current < end) {
                collectLeaves(slotTable, out, current)
                current += groups[current * 5 + 3]
            }
        }

        @JvmStatic
        public fun rememberDeferredAnimation(
            source: SwitchTransition,
            listener: ValueConverter?,
            tag: String?,
            composer: Composer2,
            high: Int,
            low: Int
        ): OwnerInfo {
            val effectiveTag = if ((low and 2) != 0) "DeferredAnimation" else tag
            val changedSource = composer.changed(source)
            var stored = composer.rememberedValue()
            val empty = Composer2.EMPTY
            if (changedSource || stored === empty) {
                stored = OwnerInfo(source, listener, effectiveTag)
                composer.updateRememberedValue(stored)
            }
            val container = stored as OwnerInfo
            val changed = composer.changed(source) or composer.changedInstance(container)
            // The two remembered values are read in a fixed order, so each read matches the value
            // written at the same position on the previous pass.
            var handler = composer.rememberedValue()
            if (changed || handler === empty) {
                handler = DisposeLambda(13, source, container)
                composer.updateRememberedValue(handler)
            }
            CatalogHelpers.disposableEffect(container, handler as ComposeLambda2, composer)
            if (source.isSeeking()) {
                val deferred = container.data.getValue() as DeferredData?
                if (deferred != null) {
                    val target = container.transition
                    deferred.animation.updateTargets(
                        deferred.targetFor.invoke(target.segment().initialState()),
                        deferred.targetFor.invoke(target.segment().targetState()),
                        deferred.specFor.invoke(target.segment()) as AnimSpec
                    )
                }
            }
            return container
        }

        @JvmStatic
        public fun dispatchKeyEventCompat(receiver: KeyEventComponent?, view: View?, callback: Window.Callback, event: KeyEvent): Boolean {
            if (receiver == null) return false
            if (Build.VERSION.SDK_INT >= 28) return receiver.superDispatchKeyEvent(event)

            if (callback is Activity) {
                val activity = callback.also { it.onUserInteraction() }
                val window = activity.window
                // The menu key is offered to the action bar first when the window has one.
                if (window.hasFeature(8)) {
                    val actionBar = activity.actionBar
                    // Only key code 82 goes to the action bar's onMenuKeyEvent, found once by
                    // reflection; a missing method, a null result or an invocation error all count
                    // as not handled.
                    if (event.keyCode == 82 && actionBar != null) {
                        if (!menuKeyLookupDone) {
                            try {
                                menuKeyMethod = actionBar.javaClass.getMethod(
                                    "onMenuKeyEvent",
                                    KeyEvent::class.java
                                )
                            } catch (ignored: NoSuchMethodException) {}
                            menuKeyLookupDone = true
                        }
                        val method = menuKeyMethod
                        var handled = false
                        if (method != null) {
                            try {
                                val outcome = method.invoke(actionBar, event)
                                if (outcome != null) {
                                    handled = outcome as Boolean
                                }
                            } catch (ignored: IllegalAccessException) {
                            } catch (ignored: InvocationTargetException) {}
                        }
                        if (handled) return true
                    }
                }

                // The result of KeyEvent.dispatch is returned only when neither the window nor an
                // unhandled-key listener consumed the event; otherwise this branch returns true.
                if (!window.superDispatchKeyEvent(event)) {
                    val decor = window.decorView as View?
                    if (!ViewKeyCompat.dispatchUnhandled(decor, event)) {
                        return event.dispatch(
                            activity,
                            decor?.keyDispatcherState,
                            activity
                        )
                    }
                }
                return true
            }

            if (callback is Dialog) {
                if (!keyListenerLookupDone) {
                    try {
                        dialogKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        dialogKeyListenerField!!.isAccessible = true
                    } catch (ignored: NoSuchFieldException) {}
                    keyListenerLookupDone = true
                }
                // An inaccessible or missing field counts as no listener, and the key then
                // continues to the window.
                val listener = dialogKeyListenerField?.let {
                    try {
                        it.get(callback) as DialogInterface.OnKeyListener?
                    } catch (ignored: IllegalAccessException) {
                        null
                    }
                }
                if (listener?.onKey(callback, event.keyCode, event) == true) return true

                // window!! throws if the dialog has no window.
                val window = callback.window!!
                if (window.superDispatchKeyEvent(event)) return true
                val decor = window.decorView as View?
                if (ViewKeyCompat.dispatchUnhandled(decor, event)) return true
                return event.dispatch(
                    callback,
                    decor?.keyDispatcherState,
                    callback
                )
            }

            return if (view != null && ViewKeyCompat.dispatchUnhandled(view, event)) true else receiver.superDispatchKeyEvent(event)
        }

        @JvmStatic
        public fun drawPressedEffect(scope: DrawScope2, brush: BrushRef, alpha: Long, progress: Float, detaching: Boolean) {
            if (ColorFormatter.alpha(alpha) == 0f || progress == 0f) return
            val strokeWidth = scope.toPx(2f)
            val pivotX = scope.toPx(12f)
            val pivotY = scope.toPx(12f)
            // Packs the pivot as two float bit patterns, x high and y low, with y masked so its
            // sign does not spill into x.
            val pivot = pivotX.toRawBits().toLong().shl(32) or pivotY.toRawBits().toLong().and(0xFFFFFFFFL)
            val eased = 1f - Math.pow((1f - progress.coerceIn(0f, 1f)).toDouble(), 3.0).toFloat()
            val painter = scope.getCanvas()
            val snapshot = painter.getSize()
            painter.getCanvas().save()
            try {
                val canvas = painter.transform
                canvas.scale(pivot, eased, eased)
                DrawScope2.drawImageAtDefault(
                    scope, brush, alpha, StrokeSpec(strokeWidth, 0f, 1, 0, null, 26), if (detaching) 3 else 20, 20
                )
            } finally {
                painter.getCanvas().restore()
                painter.setSize(snapshot)
            }
        }

        @JvmStatic
        public fun hasFlag(flags: Int, bit: Int): Boolean = (flags and bit) == bit

        @JvmStatic
        public fun binarySearchByTime(targetTime: Int, entries: List<TimedEntry>): Int {
            var low = 0
            var high = entries.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val comparison = Checks.compare(entries[mid].time, targetTime.toLong())
                when {
                    comparison < 0 -> low = mid + 1
                    comparison > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        public fun findSensorById(appContext: Context?, identifier: String?): IcanSensorEntry? {
            if (appContext == null || identifier == null || StringUtils.isBlank(identifier)) return null
            return readIcanHealthSensors(appContext).firstOrNull { BleSensorUtils.idsMatch(it.serial, identifier) }
        }

        @JvmStatic
        public fun argbToCam16(argb: Int): ColorAppearance {
            val settings = ViewingConditions.DEFAULT
            val red = ColorMath.linearize(argb shr 16 and 0xff)
            val green = ColorMath.linearize(argb shr 8 and 0xff)
            val blue = ColorMath.linearize(argb and 0xff)

            val toXyz = ColorMath.SRGB_TO_XYZ
            val r = red.toDouble()
            val g = green.toDouble()
            val b = blue.toDouble()
            val xyz = floatArrayOf(
                (toXyz[0][0] * r + toXyz[0][1] * g + toXyz[0][2] * b).toFloat(),
                (toXyz[1][0] * r + toXyz[1][1] * g + toXyz[1][2] * b).toFloat(),
                (r * toXyz[2][0] + g * toXyz[2][1] + b * toXyz[2][2]).toFloat()
            )
            val toCone = ColorMath.XYZ_TO_CAM16RGB
            val rgbD = floatArrayOf(
                toCone[0][0] * xyz[0] + toCone[0][1] * xyz[1] + toCone[0][2] * xyz[2],
                toCone[1][0] * xyz[0] + toCone[1][1] * xyz[1] + toCone[1][2] * xyz[2],
                xyz[0] * toCone[2][0] + xyz[1] * toCone[2][1] + xyz[2] * toCone[2][2]
            )
            val c = settings.c
            val aw = settings.aw
            val rgbA = floatArrayOf(
                settings.rgbD[0] * rgbD[0],
                settings.rgbD[1] * rgbD[1],
                settings.rgbD[2] * rgbD[2]
            )
            val fl = settings.fl
            val f0 = Math.pow((Math.abs(rgbA[0]) * fl / 100f).toDouble(), 0.41999998688697815).toFloat()
            val f1 = Math.pow((Math.abs(rgbA[1]) * fl / 100f).toDouble(), 0.41999998688697815).toFloat()
            val f2 = Math.pow((Math.abs(rgbA[2]) * fl / 100f).toDouble(), 0.41999998688697815).toFloat()
            val compressed = floatArrayOf(
                Math.signum(rgbA[0]) * 400f * f0 / (f0 + 27.13f),
                Math.signum(rgbA[1]) * 400f * f1 / (f1 + 27.13f),
                Math.signum(rgbA[2]) * 400f * f2 / (f2 + 27.13f)
            )
            val a = (-12f * compressed[1] + compressed[0] * 11f + compressed[2]) / 11f
            val bValue = (compressed[0] + compressed[1] - compressed[2] * 2f) / 9f
            val green20 = compressed[1] * 20f
            val u = (21f * compressed[2] + (compressed[0] * 20f + green20)) / 20f
            val p2 = (compressed[0] * 40f + green20 + compressed[2]) / 20f
            // atan2 yields -180 to 180 degrees, and the wrap maps that into [0, 360); for example
            // -90 becomes 270.
            var hue = Math.atan2(bValue.toDouble(), a.toDouble()).toFloat() * 180f / 3.1415927f
            if (hue < 0f) {
                hue += 360f
            } else if (hue >= 360f) {
                hue -= 360f
            }
            val hueRadians = hue * 3.1415927f / 180f
            val lightness = Math.pow((p2 * settings.nbb / aw).toDouble(), (settings.z * c).toDouble()).toFloat() * 100f
            // Hues below 20.14 are shifted up by 360 before the eccentricity cosine is taken.
            val eccentricity = Math.cos(((if (hue < 20.14) 360f + hue else hue) * 3.1415927f / 180f + 2f).toDouble()).toFloat()
            val t = (eccentricity + 3.8f) * 0.25f * 3846.1538f * settings.nc * settings.ncb *
                    Math.sqrt((bValue * bValue + a * a).toDouble()).toFloat() / (u + 0.305f)
            val alpha = Math.pow(t.toDouble(), 0.8999999761581421).toFloat() *
                    Math.pow((1.64f - Math.pow(0.28999999165534973, settings.n.toDouble()).toFloat()).toDouble(), 0.7300000190734863).toFloat()
            val chroma = alpha * Math.sqrt((lightness / 100f).toDouble()).toFloat()
            val colorfulness = settings.flRoot * chroma
            Math.sqrt((alpha * c / (aw + 4f)).toDouble())
            // 43.85965 is 1 / 0.0228, so M* = ln(1 + 0.0228 M) / 0.0228.
            val mStar = Math.log((colorfulness * 0.0228f + 1f).toDouble()).toFloat() * 43.85965f
            val radians = hueRadians.toDouble()
            val aStar = mStar * Math.cos(radians).toFloat()
            val bStar = mStar * Math.sin(radians).toFloat()
            return ColorAppearance(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1f), aStar, bStar)
        }

        @JvmStatic
        public fun jchToCam16(lightness: Float, chroma: Float, hue: Float): ColorAppearance {
            val settings = ViewingConditions.DEFAULT
            val colorfulness = settings.flRoot * chroma
            Math.sqrt((chroma / Math.sqrt(lightness / 100.0).toFloat() * settings.c / (settings.aw + 4f)).toDouble())
            val v1 = Math.log(colorfulness * 0.0228 + 1.0).toFloat() * 43.85965f
            val radians = (3.1415927f * hue / 180f).toDouble()
            val cosValue = Math.cos(radians).toFloat()
            val sinValue = Math.sin(radians).toFloat()
            return ColorAppearance(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1f), v1 * cosValue, v1 * sinValue)
        }

        @JvmStatic
        public fun readDimensionAttribute(parser: XmlResourceParser, attributeName: String, config: Resources, rawValue: Float): Float? {
            val value = parser.getAttributeValue(
                "http://schemas.android.com/apk/res-auto",
                attributeName
            ) ?: return null

            val resourceId = parser.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                attributeName,
                0
            )
            if (resourceId == 0) {
                return if (value.endsWith("dip", false)) {
                    val withoutSuffix = value.substring(0, value.length - 3).toFloat()
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        withoutSuffix,
                        config.displayMetrics
                    ) / config.displayMetrics.widthPixels
                } else if (rawValue > 0f) {
                    // toFloat throws NumberFormatException for a literal that is not a number.
                    value.toFloat() / rawValue
                } else {
                    // Only plain literals depend on rawValue; when it is zero or less they are
                    // reported as an illegal argument.
                    ArgumentUtils.throwIllegalArgument("scale should be positive")
                    null
                }
            }
            return config.getDimension(resourceId) / config.displayMetrics.widthPixels
        }

        @JvmStatic
        public fun toStringArray(values: ContentTypeHint): Array<String> {
            val backing = values
            @Suppress("UNCHECKED_CAST")
            return (backing.contentHints as Collection<String>).toTypedArray()
        }

        @JvmStatic
        public suspend fun getTransactionScope(owner: BaseDatabase): Transformer? {
            if (!owner.isLegacyMode()) {
                return owner.coroutineScope.context
            }
            return if (coroutineContext[TransactionElement.Key] == null) {
                owner.coroutineScope.context
            } else {
                TransactionErrors.fail()
                null
            }
        }

        @JvmStatic
        public fun hasResAutoAttribute(parser: XmlResourceParser, attributeName: String): Boolean {
            return parser.getAttributeValue(
                "http://schemas.android.com/apk/res-auto",
                attributeName
            ) != null
        }

        @JvmStatic
        public fun shouldIgnoreNode(node: AccessNode): Boolean {
            val config = node.config
            val role = config.getOrNull(NodeProperties.ROLE)
            return !ObjectsUtil.areEqual(role, SharedConstants.EXCLUDED_ROLE) &&
                    (config.contains(InteractionKeys.PRIMARY) || config.contains(InteractionKeys.SECONDARY))
        }

        @JvmStatic
        public fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
            if (value !is Function<*>) return false
            if (value is HasArity) return arity == value.arity()
            if (value is Function0<*>) return arity == 0
            if (value is Function1<*, *>) return arity == 1
            if (value is Function2<*, *, *>) return arity == 2
            if (value is Function3<*, *, *, *>) return arity == 3
            if (value is Function4<*, *, *, *, *>) return arity == 4
            if (value is Function5<*, *, *, *, *, *>) return arity == 5
            if (value is Function6<*, *, *, *, *, *, *>) return arity == 6
            if (value is Function7<*, *, *, *, *, *, *, *>) return arity == 7
            if (value is Function8<*, *, *, *, *, *, *, *, *>) return arity == 8
            if (value is Function9<*, *, *, *, *, *, *, *, *, *>) return arity == 9
            if (value is Function10<*, *, *, *, *, *, *, *, *, *, *>) return arity == 10
            if (value is Function11<*, *, *, *, *, *, *, *, *, *, *, *>) return arity == 11
            if (value is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>) return arity == 12
            if (value is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>) return arity == 13
            if (value is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) return arity == 14
            if (value is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) return arity == 15
            if (value is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) return arity == 16
            if (value is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) return arity == 17
            if (value is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) return arity == 18
            if (value is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) return arity == 19
            if (value is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) return arity == 20
            if (value is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) return arity == 21
            return arity == -1
        }

        @JvmStatic
        public fun isIndexInWindow(state: ScrollScope, index: Int): Boolean {
            val start = (state.state as FlowScope2).firstVisibleIndex()
            return index <= state.lastVisibleIndex() && start <= index
        }
    }
}
