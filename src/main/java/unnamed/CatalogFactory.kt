/*
 * Gathers static helpers for a glucose app and the Android, Compose and Wear libraries it uses,
 * all kept on the companion of an abstract class. Glucose readings enter through
 * publishCurrentReading, for the newest value, or importHistoryPoints, for batches. Both drop
 * readings with bad timestamps or values, store the rest through HistorySyncAccess and pass them
 * to mirrorIntoNative2, which serialises the mirroring on historyLock. googleServicesAvailable
 * keeps its cached result in the volatile aps fields. enableSavedStateHandles must run before
 * createSavedStateHandle2, and the watch-face functions share InstanceRegistry.lock. The remaining
 * helpers cover text-span deletion, AES-CFB, Compose slot-table walks and small collection
 * builders.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.text.Editable
import android.text.Layout
import android.text.Selection
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Space
import androidx.wear.watchface.control.InteractiveInstanceManager as InstanceRegistry
import androidx.wear.watchface.control.data.WallpaperInteractiveWatchFaceInstanceParams
import androidx.wear.watchface.style.data.UserStyleWireFormat
import java.util.ArrayList
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.LinkedHashMap
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import tk.gardetor.Applic
import tk.gardetor.GlucoseCurve
import tk.gardetor.HistorySyncAccess
import tk.gardetor.MainActivity
import tk.gardetor.R
import tk.gardetor.SuperGattCallback

/**
 * Carries no state of its own; subclasses only supply applyArc, and every helper lives on the
 * companion.
 */
abstract class CatalogFactory {
    abstract fun applyArc(arcPathBuilder: ArcPathBuilder, x: Float, y: Float)

    companion object {
        // Used only as the minimum gap between two "unavailable" warnings, so a repeated failure
        // is logged at most once per five minutes.
        private const val APS_CLOCK_DRIFT_THRESHOLD_MS = 300_000L
        // How long a completed Play Services check is reused before the service is asked again.
        private const val APS_RATE_LIMIT_MS = 30_000L
        // How far past the current time a reading's timestamp may be and still count as valid;
        // also the cutoff that removeFutureHistory uses for deleting rows.
        private const val FUTURE_HISTORY_SKEW_MS = 600_000L
        // These four fields form the cache of googleServicesAvailable. They are volatile so other
        // threads see new values, but they are written one at a time with no lock, so two callers
        // may both run a check.
        @JvmField @Volatile var apsAvailable = false
        @JvmField @Volatile var apsCheckedAt = 0L
        // Int.MIN_VALUE marks that no status has been stored yet, or that the last check threw;
        // while it is set, the cached result is never reused.
        @JvmField @Volatile var apsLastStatus: Int = Int.MIN_VALUE
        @JvmField @Volatile var apsLastWarnAt = 0L
        // Acts as the deleted-entry marker in SlotTable values: compactEntries squeezes these
        // entries out and getFromSparseEntries reports them as null.
        @JvmField val coroutineDoneMarker = Any()
        @JvmField val emptyStateHolder: StateHolder = EmptyStateHolder()
        // flagMonitor, focusRequester and hoverInteraction are the CreationExtras keys that
        // createSavedStateHandle2 reads for the registry owner, the store owner and the default
        // arguments.
        @JvmField val flagMonitor: FontResolver = FontResolver(19)
        @JvmField val focusRequester: FontResolver = FontResolver(20)
        @JvmField val hoverInteraction: FontResolver = FontResolver(21)
        // Lock held by mirrorIntoNative2, so that only one mirroring call reaches
        // viewModelProvider at a time.
        @JvmField val historyLock: Any = Any()
        @JvmField val fadeInTransition = ComposableLambda2(
            1323058218,
            CalibrationPointHolder(5),
            false
        )
        @JvmField val fadeOutTransition = ComposableLambda2(
            -1091921156,
            ActionDispatcher2(2),
            false
        )
        @JvmField val slideInTransition = ComposableLambda2(
            1180845785,
            ActionDispatcher2(3),
            false
        )
        @JvmField val slideOutTransition = ComposableLambda2(
            -433993228,
            ActionDispatcher2(4),
            false
        )
        @JvmField val sharedCache: ValueMapper = ValueMapper(4)
        // Its loadMirrorPoints receives the readings that mirrorIntoNative2 mirrors.
        @JvmField val viewModelProvider = SharedState(
            Provider2(27),
            ActionDispatcher2(7),
            OpFunction(10, 0.toByte()),
            ActionDispatcher2Helper(3)
        )

        @JvmStatic fun googleServicesAvailable(
            application: Applic?
        ): Boolean {
            // With no application object there is no context to check, so Play Services counts as
            // unavailable and the cache is left as it is.
            if (application == null) return false
            val now = System.currentTimeMillis()
            // Example: a successful check at t=0 is reused until t=29 999 ms; at t=30 000 ms the
            // service is asked again.
            if (
                now - apsCheckedAt < APS_RATE_LIMIT_MS &&
                apsLastStatus != Int.MIN_VALUE
            ) {
                return apsAvailable
            }
            val context = application.applicationContext
            return try {
                // Kept so a warning is logged when the status changes, even inside the five-minute
                // quiet period.
                val oldStatus = apsLastStatus
                val status = PlayServicesChecker.instance.availabilityStatus(context, PlayServicesChecker.minVersion)
                // Only status 0 counts as available; any other status code is cached as
                // unavailable.
                val available = status == 0
                apsLastStatus = status
                apsAvailable = available
                apsCheckedAt = now
                if (
                    !available &&
                    (
                        status != oldStatus ||
                            now - apsLastWarnAt >= APS_CLOCK_DRIFT_THRESHOLD_MS
                    )
                ) {
                    Logger.warn(
                        "GoogleServices",
                        "Google Play Services unavailable, status=$status"
                    )
                    apsLastWarnAt = now
                }
                available
            } catch (_: Throwable) {
                if (
                    now - apsLastWarnAt >= APS_CLOCK_DRIFT_THRESHOLD_MS
                ) {
                    Logger.warn(
                        "GoogleServices",
                        "Google Play Services check failed; treating as unavailable"
                    )
                    apsLastWarnAt = now
                }
                apsLastStatus = Int.MIN_VALUE
                apsAvailable = false
                apsCheckedAt = now
                false
            }
        }
        // Any failure is logged and swallowed, so callers never see an exception from mirroring;
        // the count from loadMirrorPoints is thrown away.
        @JvmStatic fun mirrorIntoNative2(
            sensorSerial: String,
            points: List<*>,
            source: String
        ) {
            synchronized(historyLock) {
                runCatching {
                    viewModelProvider.loadMirrorPoints(
                        sensorSerial,
                        points,
                        source
                    )
                }
                    .onFailure {
                        Logger.error(
                            "VirtualGlucose",
                            "mirrorIntoNative($sensorSerial)",
                            it
                        )
                    }
                    .getOrDefault(0)
            }
        }
        @JvmStatic fun removeFutureHistory(
            sensorSerial: String
        ) {
            // A blank serial could match rows that belong to no particular sensor, so nothing is
            // deleted for it.
            if (sensorSerial.isBlank()) return
            // Rows stamped more than ten minutes ahead of the device clock are treated as future
            // data and removed.
            val latestAllowed = System.currentTimeMillis() + FUTURE_HISTORY_SKEW_MS
            val deleted = HistorySyncAccess.deleteReadingsForSensorAfter(
                sensorSerial,
                latestAllowed
            )
            if (deleted > 0) {
                Logger.warn(
                    "VirtualGlucose",
                    "Removed $deleted future API source history rows for $sensorSerial " +
                        "after $latestAllowed"
                )
            }
        }
        @JvmStatic fun publishCurrentReading(
            sensorSerial: String,
            point: VirtualReading,
            source: String,
            displayName: String
        ) {
            // The timestamp is read before the serial check only so the log lines below can use
            // it.
            val timestamp = point.timestamp
            if (sensorSerial.isBlank()) return
            val now = System.currentTimeMillis()
            // Rejects the reading when its timestamp lies outside the fixed lower bound to now
            // plus ten minutes, or when the primary value is not a finite positive number. NaN
            // fails both value tests because every comparison with NaN is false, and infinity
            // fails the MAX_VALUE test.
            if (
                timestamp !in 946684800000L..
                    now + FUTURE_HISTORY_SKEW_MS ||
                !(point.primaryValue().absoluteValue <= Float.MAX_VALUE) ||
                !(point.primaryValue() > 0f)
            ) {
                Logger.warn(
                    "VirtualGlucose",
                    "Ignored invalid $source current for $sensorSerial at $timestamp"
                )
                return
            }
            // A raw value or rate that is non-finite (or, for the raw value, not positive) is
            // stored as 0 rather than rejecting the whole reading.
            val rawTrend = point.rawValue
                .takeIf { it.absoluteValue <= Float.MAX_VALUE && it > 0f } ?: 0f
            val rate = point.rate
                .takeIf { it.absoluteValue <= Float.MAX_VALUE } ?: 0f
            // The reading is queued for storage and mirrored before it is published, so history
            // already holds it when listeners are told about it.
            HistorySyncAccess.storeCurrentReadingWithSourceAsync(
                point.timestamp,
                point.primaryValue(),
                rawTrend,
                rate,
                sensorSerial,
                displayName
            )
            mirrorIntoNative2(
                sensorSerial,
                listOf(point),
                source
            )
            // Prefers a finite positive displayValue and falls back to the glucose field; this
            // value is in mg/dL, as the debug log below states.
            val mgdlValue = point.displayValue.takeIf {
                it.absoluteValue <= Float.MAX_VALUE && it > 0f
            } ?: point.glucose
            // Unit 1 means mmol/L
            val value =
                if (Applic.unit == 1) mgdlValue / 18.0182f
                else mgdlValue
            SuperGattCallback.publishGlucose(
                sensorSerial, 0, value, rate, point.timestamp
            )
            Logger.debug(
                "VirtualGlucose",
                String.format(
                    Locale.US,
                    "Published %s current for %s: %.1f mg/dL at %d",
                    source,
                    sensorSerial,
                    mgdlValue,
                    timestamp
                )
            )
            // Wear listeners are told last, after storage and publishing, so they see the new
            // reading.
            WearUpdates.notifyChanged()
        }
        // Returns how many readings were stored, or 0 when nothing was valid, everything was a
        // near-duplicate, or the batch store failed.
        @JvmStatic fun importHistoryPoints(
            sensorSerial: String,
            points: List<VirtualReading>,
            source: String,
            bootstrapWindowMs: Long,
            defaultSensorGen: String,
            defaultsMask: Int
        ): Int {
            // Set bits in defaultsMask mark arguments that take their default value
            val windowMs = if ((defaultsMask and 0x10) != 0) 0L else bootstrapWindowMs
            // Example: a defaultsMask of 0x30 gives windowMs 0 and skips mirroring, but keeps the
            // caller's defaultSensorGen, because bit 0x40 is clear.
            val publishToSystem = (defaultsMask and 0x20) == 0
            val sensorGen = if ((defaultsMask and 0x40) != 0) "sensor" else defaultSensorGen
            // Checked after the mask is decoded but before any timestamp or storage work, so an
            // empty or serial-less call costs nothing.
            if (sensorSerial.isBlank() || points.isEmpty()) return 0
            val now = System.currentTimeMillis()
            // A point is kept if its timestamp is in range and at least one of its primary and raw
            // values is finite and positive. A point that has only a raw value therefore survives
            // here, with its primary value still invalid.
            val valid = points.filter {
                it.timestamp in 946684800000L..
                    now + FUTURE_HISTORY_SKEW_MS &&
                    (
                        (
                            it.primaryValue().absoluteValue <= Float.MAX_VALUE &&
                                it.primaryValue() > 0f
                        ) ||
                            (
                                it.rawValue.absoluteValue <=
                                    Float.MAX_VALUE &&
                                    it.rawValue > 0f
                            )
                    )
            }
            val skipped = points.size - valid.size
            if (skipped > 0) {
                Logger.warn(
                    "VirtualGlucose",
                    "Skipped $skipped invalid $source history points " +
                        "for $sensorSerial"
                )
            }
            if (valid.isEmpty()) return 0
            // Mirroring covers every valid point, before the near-duplicate filtering below, so
            // the mirror can receive points that local history will not store.
            if (publishToSystem) {
                mirrorIntoNative2(
                    sensorSerial,
                    valid,
                    source
                )
            }
            // Example: valid timestamps from 10 000 to 50 000 with a 3 000 ms window query
            // existing rows in 7 000..53 000. The start is clamped to at least 1, and a null
            // result becomes an empty array.
            val existingTimestamps = if (windowMs > 0L) {
                val start = valid.minOf { it.timestamp } - windowMs
                val end = valid.maxOf { it.timestamp } + windowMs
                HistorySyncAccess
                    .getHistoryTimestampsForSensorOrNull(
                        sensorSerial,
                        start.coerceAtLeast(1L),
                        end
                    )
                    ?.copyOf()
                    ?.also(LongArray::sort)
                    ?: LongArray(0)
            } else {
                LongArray(0)
            }
            // Later readings replace earlier ones with the same timestamp
            val byTimestamp = LinkedHashMap<Long, VirtualReading>()
            // Candidates must pass TimestampFilter and must not be rejected by NearExistingFilter,
            // which is given the sorted existing timestamps and the window.
            val candidates = valid
                .asSequence()
                .filter(TimestampFilter(0L, 5))
                .filterNot(NearExistingFilter(existingTimestamps, windowMs))
            for (reading in candidates) {
                byTimestamp[reading.timestamp] = reading
            }
            // This count includes readings dropped by both filters and readings that shared a
            // timestamp with a later one, but it is only logged when a window was used.
            val nearDuplicateSkipped = valid.size - byTimestamp.size
            if (
                nearDuplicateSkipped > 0 &&
                    windowMs > 0L
            ) {
                Logger.warn(
                    "VirtualGlucose",
                    "Skipped $nearDuplicateSkipped $source history points " +
                        "near existing $sensorSerial readings"
                )
            }
            if (byTimestamp.isEmpty()) return 0
            // The map is insertion-ordered, so the ReadingOrder comparator supplies the final
            // order of the parallel arrays.
            val sorted = byTimestamp.values.sortedWith(ReadingOrder(28))
            val timestamps = LongArray(sorted.size)
            val mainValues = FloatArray(sorted.size)
            val rawValues = FloatArray(sorted.size)
            sorted.forEachIndexed { index, reading ->
                timestamps[index] = reading.timestamp
                mainValues[index] = reading.primaryValue()
                // An invalid raw value is stored as NaN, not 0, in the batch;
                // publishCurrentReading uses 0 for the same case.
                rawValues[index] = reading.rawValue
                    .takeIf { value ->
                        value.absoluteValue <= Float.MAX_VALUE &&
                            value > 0f
                    } ?: Float.NaN
            }
            // Blocks the calling thread until the batch is written;
            // storeCurrentReadingWithSourceAsync is the non-blocking path used for single
            // readings.
            val stored = HistorySyncAccess
                .storeSensorHistoryBatchWithSourceBlocking(
                    sensorSerial,
                    timestamps,
                    mainValues,
                    rawValues,
                    sensorGen
                )
            if (stored) {
                Logger.info(
                    "VirtualGlucose",
                    String.format(
                        Locale.US,
                        "Imported %d %s history points for %s",
                        sorted.size,
                        source,
                        sensorSerial
                    )
                )
            }
            return if (stored) sorted.size else 0
        }
        @JvmStatic fun listOfArray(vararg elements: Any?): List<Any?> {
            // An empty vararg call returns the shared empty list rather than wrapping a
            // zero-length array.
            return if (elements.isNotEmpty()) elements.asList() else emptyList()
        }
        @JvmStatic fun throwCountOverflow() {
            throw ArithmeticException("Count overflow has happened.")
        }
        // Returns a fixed-size, unmodifiable list of exactly one element, which may be null.
        @JvmStatic fun listOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }
        // Lists of size 0 or 1 are swapped for the shared empty list or an unmodifiable singleton;
        // longer lists are returned as they are, not copied.
        @JvmStatic fun simplifyList(list: List<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                1 -> listOf(list[0])
                else -> list
            }
        }
        @JvmStatic fun newArrayListOf(vararg elements: Any?): ArrayList<Any?> {
            // The varargs array is wrapped in ArrayCollection and then copied by ArrayList, so
            // later writes to the array do not reach the list.
            return if (elements.isEmpty()) ArrayList() else ArrayList(ArrayCollection(elements))
        }
        @JvmStatic fun lastIndexRange(collection: Collection<*>): IntRange {
            // An empty collection gives 0..-1, an empty range, so looping over it does nothing.
            return 0..collection.size - 1
        }
        @JvmStatic fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }
        @JvmStatic fun newArrayListOfVarargs(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.isEmpty()) ArrayList() else ArrayList(ArrayCollection(elements))
        }
        // The builder starts with room for ten elements.
        @JvmStatic fun createDefaultBuilder(): MutableListBuilder {
            return MutableListBuilder(10)
        }
        // checkIsMutable runs first, so a builder that was already sealed is not sealed a second
        // time. An empty builder is sealed and then swapped for the shared EMPTY instance.
        @JvmStatic fun build(builder: MutableListBuilder): MutableListBuilder {
            builder.checkIsMutable()
            builder.isReadOnly = true
            if (builder.length > 0) {
                return builder
            }
            return MutableListBuilder.EMPTY
        }
        // Returns -1 for an empty list.
        @JvmStatic fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }
        // Requires the registry owner, the store owner and the view-model key in extras, and
        // requires that enableSavedStateHandles has registered the handles provider. If any of
        // these is missing, the error helper is called, and null is returned only if that helper
        // does not throw.
        @JvmStatic fun createSavedStateHandle2(extras: CreationExtras): StateHandle? {
            val savedStateRegistryOwner = extras.get(flagMonitor) as SavedStateOwner?
                ?: return null.also {
                    ArgumentUtils.throwIllegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
                }
            val viewModelStoreOwner = extras.get(focusRequester) as ViewModelStoreHolder?
                ?: return null.also {
                    ArgumentUtils.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
                }
            val defaultArgs = extras.get(hoverInteraction) as Bundle?
            val key = extras.get(Checks.VIEW_MODEL_KEY) as String?
                ?: return null.also {
                    ArgumentUtils.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`")
                }
            val savedStateHandlesProvider = savedStateRegistryOwner.savedStateRegistry.getSavedStateProvider(
                "androidx.lifecycle.internal.SavedStateHandlesProvider"
            ) as? HandlesProvider
                ?: return null.also {
                    ArgumentUtils.throwIllegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
                }

            // Handles are cached per view-model key in a view model in the owner's store, so a
            // second request for the same key gets the same handle back.
            val store = obtainSavedStateHandlesVm(viewModelStoreOwner).handles
            (store[key] as StateHandle?)?.let { return it }

            // The restored bundle for a key is used once: it is removed after reading, and the
            // whole restored state is dropped when no keys remain.
            savedStateHandlesProvider.restoreState()
            val restoredFromDisk = savedStateHandlesProvider.restoredState?.let {
                disk ->
                if (disk.containsKey(key)) {
                    val bundle = disk.getBundle(key) ?: Bundle()
                    disk.remove(key)
                    if (disk.isEmpty) savedStateHandlesProvider.restoredState = null
                    bundle
                } else {
                    null
                }
            }
            // Restored state beats defaultArgs; with neither, the handle starts empty.
            val stateSource = restoredFromDisk ?: defaultArgs
            val handle = if (stateSource == null) {
                StateHandle()
            } else {
                stateSource
                    .apply { classLoader = StateHandle::class.java.classLoader }
                    .let { bundle ->
                        val defensiveCopy = StateMapBuilder(bundle.size())
                        bundle.keySet().forEach { stateKey ->
                            defensiveCopy.put(stateKey, bundle.get(stateKey))
                        }
                        StateHandle(defensiveCopy.build())
                    }
            }

            // Stored in the cache before it is returned, so later lookups for the key reuse this
            // handle.
            return handle.also { store[key] = it }
        }
        // Shifts the entries that are still live down over the deleted ones, keeping their order.
        // Example: keys [1,2,3] with values [a, marker, c] become keys [1,3] and values [a, c],
        // size 2. The moved-from value slot is nulled so it holds no reference, while key slots
        // past the new size keep stale numbers.
        @JvmStatic fun compactEntries(slots: SlotTable) {
            val size = slots.size
            val keys = slots.keys
            val values = slots.values
            var writeIndex = 0
            for (readIndex in 0 until size) {
                val value = values[readIndex]

                if (value !== coroutineDoneMarker) {
                    if (readIndex != writeIndex) {
                        keys[writeIndex] = keys[readIndex]
                        values[writeIndex] = value
                        values[readIndex] = null
                    }
                    writeIndex++
                }
            }
            // Clears the garbage flag, since no deleted markers remain below the new size.
            slots.garbage = false
            slots.size = writeIndex
        }
        @JvmStatic fun obtainSavedStateHandlesVm(viewModelStoreOwner: ViewModelStoreHolder): ScopeModel {
            // The store owner's default creation extras are used when it offers them, otherwise
            // empty extras; the view model is fetched or created under a fixed string key.
            val factory = HandlesFactory()
            val extras = if (viewModelStoreOwner is DefaultExtrasOwner) {
                viewModelStoreOwner.getDefaultViewModelCreationExtras()
            } else {
                EmptyExtras.INSTANCE
            }
            return SharedState(viewModelStoreOwner.viewModelStore, factory, extras)
                .getOrCreateLoader(ClassRefs.kotlinClass(ScopeModel::class.java), "androidx.lifecycle.internal.SavedStateHandlesVM") as ScopeModel
        }
        @JvmStatic fun showSelectionDialog(
            mainActivity: MainActivity,
            title: String,
            checkedItems: Array<String?>?,
            allItems: ArrayList<String>,
            onSelected: Consumer2<Array<String?>?>
        ) {
            // With nothing to choose from, the user gets a toast and the callback receives an
            // empty array, so the caller is always answered.
            if (allItems.isEmpty()) {
                Applic.showToast(mainActivity, mainActivity.getString(R.string.no_parser_enabled) + title, 0)
                onSelected.accept(arrayOfNulls(0))
                return
            }
            val count = allItems.size
            // Row layout: index 0 is the title, 1..count are the checkboxes in allItems order, and
            // count+1 holds the buttons between two spacers.
            val rows = arrayOfNulls<Array<View>>(count + 2)
            rows[0] = arrayOf<View>(StringUtils.titleView(mainActivity, title))
            var isSelectAll = false

            for (index in 0 until count) {
                val item = allItems[index]
                // An item starts checked if it equals any entry in checkedItems; a null
                // checkedItems leaves every box unchecked.
                val checked = checkedItems?.any { item == it } == true
                // Ends up true if at least one item started checked; the back handler receives
                // this value.
                isSelectAll = isSelectAll || checked
                val checkbox = StringUtils.checkBox(mainActivity, item, checked)
                rows[index + 1] = arrayOf<View>(checkbox)
            }

            val selectAll = StringUtils.buttonFromRes(mainActivity, R.string.select_all_check)
            val ok = StringUtils.buttonFromText(mainActivity, mainActivity.getString(R.string.ok))
            rows[count + 1] = arrayOf<View>(Space(mainActivity), ok, selectAll, Space(mainActivity))
            val long_press_timeout = AnimatedView(mainActivity, MeasureKind(20), *rows)
            if (count == 0) selectAll.visibility = View.GONE
            // Padding is scaled from the curve height (6.4%, 8.6% and 11%), except the top
            // padding, which is one density unit in pixels.
            val dialogX = GlucoseCurve.getheight() * 0.064
            val dialogY = GlucoseCurve.metrics.density
            val lpt3 = GlucoseCurve.getheight() * 0.086
            val lpt4 = GlucoseCurve.getheight() * 0.11
            long_press_timeout.setPadding(dialogX.toInt(), dialogY.toInt(), lpt3.toInt(), lpt4.toInt())
            long_press_timeout.setBackgroundColor(Applic.backgroundColor)
            val scrollView = ScrollView(mainActivity)
            scrollView.addView(long_press_timeout)
            scrollView.isFillViewport = true
            scrollView.isSmoothScrollingEnabled = false
            scrollView.isVerticalScrollBarEnabled = true

            // The scroll view is laid over the activity content at full width and height (-1 is
            // MATCH_PARENT), and the back action registered next is what removes it.
            mainActivity.addContentView(scrollView, ViewGroup.LayoutParams(-1, -1))
            MainActivity.addBackAction(SelectionBackHandler(scrollView, checkedItems, isSelectAll, onSelected))
            val dialog = scrollView
            // The select-all listener receives count+1 and the rows array, so it can reach every
            // checkbox row together with the dialog view and the callback.
            selectAll.setOnClickListener(SelectionClickListener(count + 1, rows, dialog, mainActivity, onSelected))
            ok.setOnClickListener(ClickActionListener(3))
        }
        // Returns false, deleting nothing, unless the cursor is collapsed and the range around it
        // overlaps at least one MarkerSpan. On true, every overlapping marker span has been
        // removed whole, together with the requested range between them.
        @JvmStatic fun deleteSpanAroundCursor(inproc: android.view.inputmethod.InputConnection, content: Editable?, beforeLength: Int, afterLength: Int, forChars: Boolean): Boolean {
            if (content == null || beforeLength < 0 || afterLength < 0) return false
            var selectionStart = Selection.getSelectionStart(content)
            var selectionEnd = Selection.getSelectionEnd(content)
            // A missing selection or a selected range is left to normal handling.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false
            if (forChars) {
                // Move the start backwards by code points; a broken surrogate pair gives -1
                var leftCharCount = max(beforeLength, 0)
                var newSelStart = selectionStart
                if (newSelStart < 0 || content.length < newSelStart || leftCharCount < 0) {
                    newSelStart = -1
                } else {
                    var waitingForHigh = false
                    // Example: text "a" followed by one emoji as a surrogate pair, with the cursor
                    // at 3 and beforeLength 1. Index 2 holds the low surrogate, so the loop waits
                    // for the high surrogate; index 1 holds it, the count reaches 0, and
                    // newSelStart is 1.
                    while (leftCharCount != 0) {
                        newSelStart--
                        if (newSelStart < 0) {
                            // Running off the start is fine unless a low surrogate is still
                            // waiting for its pair.
                            newSelStart = if (waitingForHigh) -1 else 0
                            break
                        }
                        val curChar = content[newSelStart]
                        if (waitingForHigh) {
                            if (!Character.isHighSurrogate(curChar)) {
                                newSelStart = -1
                                break
                            }
                            leftCharCount--
                            waitingForHigh = false
                        } else if (!Character.isSurrogate(curChar)) {
                            leftCharCount--
                        } else if (Character.isHighSurrogate(curChar)) {
                            // An unexpected leading surrogate means this sequence is broken
                            newSelStart = -1
                            break
                        } else {
                            waitingForHigh = true
                        }
                    }
                }
                // Move the end forwards by code points; a broken surrogate pair gives -1
                var rightCharCount = max(afterLength, 0)
                var newSelEnd = selectionEnd
                val len = content.length
                if (newSelEnd < 0 || len < newSelEnd || rightCharCount < 0) {
                    newSelEnd = -1
                } else {
                    var waitingForLow = false
                    while (rightCharCount != 0) {
                        // Reaching the end of the text stops the walk early at len, unless a high
                        // surrogate is still waiting for its low half.
                        if (newSelEnd >= len) {
                            newSelEnd = if (waitingForLow) -1 else len
                            break
                        }
                        val curChar = content[newSelEnd]
                        if (waitingForLow) {
                            if (!Character.isLowSurrogate(curChar)) {
                                newSelEnd = -1
                                break
                            }
                            rightCharCount--
                            newSelEnd++
                            waitingForLow = false
                        } else if (!Character.isSurrogate(curChar)) {
                            rightCharCount--
                            newSelEnd++
                        } else if (Character.isLowSurrogate(curChar)) {
                            // An unexpected trailing surrogate means this sequence is broken
                            newSelEnd = -1
                            break
                        } else {
                            newSelEnd++
                            waitingForLow = true
                        }
                    }
                }
                // Any broken surrogate pair on either side cancels the whole deletion.
                if (newSelStart == -1 || newSelEnd == -1) return false
                selectionStart = newSelStart
                selectionEnd = newSelEnd
            } else {
                // Without forChars the lengths count UTF-16 units and are only clamped to the text
                // bounds.
                selectionStart = max(selectionStart - beforeLength, 0)
                selectionEnd = min(selectionEnd + afterLength, content.length)
            }

            val spans = content.getSpans(
                selectionStart,
                selectionEnd,
                MarkerSpan::class.java
            )
            if (spans == null || spans.isEmpty()) return false

            var spanStart = selectionStart
            var spanEnd = selectionEnd
            // Iterate through the spans to determine the outer boundary to delete
            for (span in spans) {
                val spanRangeStart = content.getSpanStart(span)
                val spanRangeEnd = content.getSpanEnd(span)
                // The deleted range grows to the union of the requested range and every
                // overlapping span, so no span is cut in half.
                spanStart = min(spanRangeStart, spanStart)
                spanEnd = max(spanRangeEnd, spanEnd)
            }
            spanStart = max(spanStart, 0)
            spanEnd = min(spanEnd, content.length)
            // Delete the span content itself
            inproc.beginBatchEdit()
            content.delete(spanStart, spanEnd)
            inproc.endBatchEdit()
            return true
        }
        @JvmStatic fun withFlag(modifier: Chainable, enabled: Boolean): Chainable {
            // Each helper here appends one element with then, so elements apply in call order
            // after those already in the chain.
            return modifier.then(FlagModifier(enabled, false))
        }
        @JvmStatic fun withSecondModifier(modifier: Chainable, block: ComposeLambda2): Chainable {
            return modifier.then(LambdaModifierElement(block))
        }
        @JvmStatic fun drawBehindModifier(modifier: Chainable, block: ComposeLambda2): Chainable {
            return modifier.then(DrawBehindElement(block))
        }
        @JvmStatic fun withContentModifier(modifier: Chainable, block: ComposeLambda2): Chainable {
            return modifier.then(ContentModifierElement(block))
        }
        @JvmStatic fun attachElement(modifier: Chainable, config: ElementConfig, callback: ElementCallback): Chainable {
            return modifier.then(ConfiguredElement(config, callback))
        }
        @JvmStatic fun defaultModifier(): Chainable {
            // Unlike withFlag, both flags are true here, and the element stands alone without an
            // incoming chain.
            return FlagModifier(true, true)
        }
        // Modifier.paint(painter, colorFilter = colorFilter) with the other arguments at their defaults (Material's Icon).
        @JvmStatic fun applyModifier(modifier: Chainable, painter: DrawBounds, colorFilter: TintFilter?): Chainable {
            return modifier.then(PainterElement(painter, colorFilter))
        }

        // Offsets at or before 0 map to the first line and offsets at or past the text end map to
        // the last line, before any boundary adjustment.
        @JvmStatic fun getLineForOffsetAdjusted(layout: Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) return 0
            if (offset >= layout.getText().length) return layout.getLineCount() - 1

            val line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)

            // Check if we're at a line boundary
            if (lineStart == offset || lineEnd == offset) {
                // If upstream (backward selection), select the line that ends here
                // If downstream (forward selection), select the line that starts here
                if (lineStart == offset) {
                    if (upstream) {
                        return line - 1
                    }
                } else if (!upstream) {
                    return line + 1
                }
            }
            return line
        }
        @JvmStatic fun addSetProgressAction(node: AccessibilityNodeInfoCompat, semantics: SemanticNode) {
            // Disabled nodes get no set-progress action even when the property is present.
            if (!semantics.config.properties.contains(SemanticsProps.disabled)) {
                // The action is added only when the set-progress semantic action exists, with its
                // label as the accessibility label.
                val progressBarRangeInfo =
                    semantics.config.properties.get(SemanticActionKeys.setProgress) as ActionHolder?
                if (progressBarRangeInfo != null) {
                    node.addAction(
                        android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction(
                            android.R.id.accessibilityActionSetProgress,
                            progressBarRangeInfo.label
                        )
                    )
                }
            }
        }

        // Walks from hoistedNode up through its parents to the root. Each group adds its key, its
        // object key (or Composer2.EMPTY), its source information and the child data. For the
        // first group that child data is nearestRoot; after that it is the anchor of the group
        // last visited, so each entry points at the child it came from.
        @JvmStatic fun collectParentNodes(
            reader: SlotReader,
            hoistedNode: Int,
            nearestRoot: Int?
        ): ArrayList<Any?> {
            var parentNode: Any? = nearestRoot
            var node = hoistedNode
            val builder: TraceCollector = SourceTraceBuilder(reader)
            var parent = reader.parent(node)
            var anchor: Any? = reader.anchor(node)
            while (node >= 0) {
                val nodeData =
                    if (reader.hasObjectKey(node)) reader.objectKey(reader.groups, node) else Composer2.EMPTY
                builder.add(reader.groupKey(node), nodeData, reader.table.sourceInformationOf(node), parentNode)
                // Parent and anchor are read one step ahead, so each step needs only one reader
                // call per value.
                if (parent >= 0) {
                    val nextAnchor = reader.anchor(parent)
                    val nextParent = reader.parent(parent)
                    parentNode = anchor
                    anchor = nextAnchor
                    node = parent
                    parent = nextParent
                    continue
                }
                // With no parent left, node goes negative and the loop ends after this last entry.
                node = parent
                parentNode = anchor
            }
            return builder.entries as ArrayList<Any?>
        }

        @JvmStatic fun collectWriterParentNodes(
            writer: SlotEditor,
            slotIndex: Int?,
            group: Int,
            parentGroup: Int?
        ): List<Any?> {
            var childData: Any? = slotIndex
            // A closed writer or one with no groups yields an empty list.
            if (!writer.closed && writer.groupCount() != 0) {
                val builder: TraceCollector = SourceTraceBuilder(writer)
                var node = group
                var parent: Int
                // Parent comes from the argument, then from the writer's current parent, and if
                // that is negative from the group table itself.
                if (parentGroup != null) {
                    parent = parentGroup
                } else {
                    parent = writer.parentIndex
                    if (parent < 0) {
                        parent = writer.parentOf(writer.groups, node)
                    }
                }
                // Without a slot index, child data is the current slot's distance from the group's
                // data start, plus any slot count recorded in slotOffsets for that group.
                if (slotIndex == null) {
                    val dataOffset = writer.currentSlot - writer.dataIndex(writer.groups, writer.addressOf(node))
                    val offsets = writer.slotOffsets
                    val slotOffset = if (offsets != null) offsets.get(node) as SlotOffset? else null
                    val extra = if (slotOffset != null) slotOffset.count else 0
                    childData = dataOffset + extra
                }
                val groups = writer.groups
                var key: Int
                // Each group takes five ints in the groups array. When the node's record would lie
                // at or past the end of the array, the walk starts from its parent instead.
                if (writer.addressOf(node) * 5 < groups.size) {
                    key = writer.groupKeyOf(node)
                } else {
                    val grandParent = if (parent >= 0) writer.parentOf(groups, parent) else parent
                    key = writer.groupKeyOf(parent)
                    node = parent
                    parent = grandParent
                }
                // Each step records the group and then moves up, passing the group's anchor as
                // child data to its parent's entry.
                while (node >= 0) {
                    val address = writer.addressOf(node)
                    val nodeData =
                        if ((writer.groups[address * 5 + 1] and 0x20000000) != 0) writer.objectKeyOf(node) else Composer2.EMPTY
                    builder.add(key, nodeData, writer.sourceInfoOf(node), childData)
                    childData = writer.anchorOf(node)
                    if (parent >= 0) {
                        val grandParent = writer.parentOf(writer.groups, parent)
                        key = writer.groupKeyOf(parent)
                        node = parent
                        parent = grandParent
                        continue
                    }
                    node = parent
                }
                return builder.entries as ArrayList<Any?>
            }
            return emptyList()
        }

        // Searches the groups from startCurrent to endIndex depth-first for a group with key 206,
        // the reference object key and a holder whose reference is this exact object, compared by
        // identity.
        @JvmStatic fun findMarkerIndex(
            reader: SlotReader,
            reference: ServiceDelegate,
            startCurrent: Int,
            endIndex: Int
        ): Int? {
            var current = startCurrent
            val marks = reader.groups
            while (current < endIndex) {
                // The fourth int of a group's five-int record is its size, so adding it skips the
                // whole subtree to the next sibling.
                val next = marks[current * 5 + 3] + current
                if (reader.isKeyedGroup(current) &&
                    reader.groupKey(current) == 206 &&
                    reader.objectKey(marks, current) == ComposeKeys.referenceKey
                ) {
                    val groupAux = reader.groupGet(current, 0) as? GroupAux
                    val holder = groupAux?.value as? ReferenceHolder
                    if (holder != null && holder.reference === reference) return current
                }

                // Subtrees are only searched when containsMark reports a mark inside, so unmarked
                // branches are skipped whole.
                if (reader.containsMark(current)) {
                    findMarkerIndex(reader, reference, current + 1, next)
                        ?.let { return it }
                }
                current = next
            }
            return null
        }
        // Keys must be sorted for the binary search. A missing key or a deleted marker both give
        // null, so callers cannot tell a deleted entry from one that never existed.
        @JvmStatic fun getFromSparseEntries(slots: SlotTable, key: Int): Any? {
            val entryIndex = UtilityFunctions.binarySearch(
                slots.size,
                key,
                slots.keys
            )
            return if (entryIndex >= 0 &&
                slots.values[entryIndex] !== coroutineDoneMarker
            ) {
                slots.values[entryIndex]
            } else {
                null
            }
        }

        @JvmStatic
        fun showStatusBanner(modifier: Chainable, content: ComposeLambda2, composer: Composer2, changed: Int) {
            composer.startRestartGroup(-932836462)
            // Combines the changed flags with whether modifier and content changed, so the body
            // can be skipped when the inputs have not changed.
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
                (if (composer.changedInstance(content)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The content is drawn behind an empty spacer that takes the modifier's size.
                Spacers.spacer(composer, drawBehindModifier(modifier, content))
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            // On recomposition the restart block calls this function again with the same modifier,
            // content and flags.
            if (scope != null) scope.block = BannerRestartLambda(modifier, content, changed, 1)
        }

        @JvmStatic
        fun getSingleInstance(): WatchFaceInstance? {
            synchronized(InstanceRegistry.lock) {
                val instances = InstanceRegistry.instances
                // Zero or several registered instances both give null, so a result is returned
                // only when the choice is unambiguous.
                if (instances.size != 1) {
                    return null
                }
                return (instances.entries.first().value as InstanceEntry).instance
            }
        }

        @JvmStatic
        fun getExistingInstanceOrSetPending(request: PendingInstanceRequest): WatchFaceInstance? {
            val instance: WatchFaceInstance
            synchronized(InstanceRegistry.lock) {
                val entry = InstanceRegistry.instances[
                    (request.payload as WallpaperInteractiveWatchFaceInstanceParams).instanceId
                ] as InstanceEntry?
                if (entry == null) {
                    val pendingEngine = InstanceRegistry.pendingEngine
                    if (pendingEngine != null) {
                        // The waiting engine is claimed and cleared under the lock, so one request
                        // is handed to it only once.
                        InstanceRegistry.pendingEngine = null
                        CoroutineLauncher.launch(
                            pendingEngine.scope,
                            null,
                            null,
                            PendingInstanceTask(request, pendingEngine, null, 7),
                            3
                        )
                        return null
                    }
                    val traceSection = TraceSection()
                    Trace.beginSection("Set pendingWallpaperInteractiveWatchFaceInstance")
                    // The trace section is closed through closeFinally only when storing the
                    // request throws; on success endSection closes it.
                    try {
                        InstanceRegistry.pendingRequest = request
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            CatalogHelpers.closeFinally(traceSection, e)
                        }
                    }
                    Trace.endSection()
                    return null
                }
                // If the matched instance's engine is the one still waiting, the waiting slot is
                // cleared so it is not handed a second request.
                if (entry.instance.engine == InstanceRegistry.pendingEngine) {
                    InstanceRegistry.pendingEngine = null
                }
                instance = entry.instance
            }
            // User style is applied outside the lock, using the instance captured while the lock
            // was held.
            val engine = instance.engine
            val params = request.payload as WallpaperInteractiveWatchFaceInstanceParams
            val userStyle: UserStyleWireFormat = params.userStyle
            engine.setUserStyle(userStyle)
            // On API 34 and later a non-null m field is an error: it is logged and then passed to
            // the state-error helper, and null is returned if that helper does not throw.
            if (Build.VERSION.SDK_INT >= 34 && params.m != null) {
                val message = "Existing instance has the resourceOnlyWatchFacePackageName of null, which is different from the argument watchFaceId of " +
                    params.m + "."
                Log.e("InteractiveInstanceManager", message)
                ArgumentUtils.throwIllegalState(message)
                return null
            }
            return instance
        }

        @JvmStatic
        fun registerInstance(instance: WatchFaceInstance) {
            synchronized(InstanceRegistry.lock) {
                val instances = InstanceRegistry.instances
                // Ids must be unique; a second registration with the same id throws instead of
                // replacing the first.
                if (instances.containsKey(instance.id)) {
                    val message = "Already have an InteractiveWatchFaceImpl with id " + instance.id
                    throw IllegalArgumentException(message)
                }
                instances[instance.id] = InstanceEntry(instance)
            }
        }

        @JvmStatic
        fun dumpInstances(writer: IndentWriter) {
            writer.println("InteractiveInstanceManager instances:")
            writer.increaseIndent()
            // The pending request is read before the lock is taken; only the instance list is read
            // under the lock.
            val pending = InstanceRegistry.pendingRequest
            if (pending != null) {
                writer.println(
                    "Pending WallpaperInteractiveWatchFaceInstance id " +
                        (pending.payload as WallpaperInteractiveWatchFaceInstanceParams).instanceId
                )
            }
            synchronized(InstanceRegistry.lock) {
                for (entry in InstanceRegistry.instances.entries) {
                    (entry.value as InstanceEntry).dump(writer)
                }
            }
            writer.decreaseIndent()
        }

        @JvmStatic
        fun indexOfKey(set: HashArraySet, key: Any?, hash: Int): Int {
            val size = set.size
            if (size == 0) {
                return -1
            }
            val index = try {
                UtilityFunctions.binarySearch(size, hash, set.hashes)
            } catch (e: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }
            // A negative result already encodes the insertion point, since no entry has this hash.
            if (index < 0 || key == set.array[index]) {
                return index
            }
            // Equal hashes sit next to each other, so the key is searched forward and then
            // backward from the match. Example: hashes [3,5,5,7] with an absent key of hash 5 scan
            // to end 3 and return -4, just after the run of equal hashes.
            var end = index + 1
            while (end < size && set.hashes[end] == hash) {
                if (key == set.array[end]) return end
                end++
            }
            var start = index - 1
            while (start >= 0 && set.hashes[start] == hash) {
                if (key == set.array[start]) return start
                start--
            }
            return end.inv()
        }

        @JvmStatic
        fun readNullable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // A leading int of 0 means null was written; any other value means a Parcelable
            // follows.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The mask is needed because toLong sign-extends: a float whose raw bits are a
            // negative int, such as -1f, would otherwise fill the high half with ones.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun provideLazySaveableState(content: ComposableLambda2, composer: Composer2, changed: Int) {
            composer.startRestartGroup(-709502251)
            // Runs the body only when the flags say the inputs changed or skipping is not allowed;
            // otherwise the group is skipped.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val inputs = arrayOfNulls<Any>(1)
                val local = SaveableRegistryLocals.localRegistry
                val registry = composer.consume(local) as StateOwner?
                inputs[0] = registry
                val holder = StateHolderFunctions.rememberStateHolder(composer)
                val saveLambda = HolderSaveLambda(3, 0.toByte())
                val restoreLambda = HolderRestoreLambda(14, registry, holder)
                val saver = TaggedPair(21, saveLambda, restoreLambda)
                // The remembered initializer is rebuilt whenever the registry or state holder
                // instance changes, so it never captures stale ones.
                val invalid = composer.changedInstance(registry) or composer.changedInstance(holder)
                var init = composer.rememberedValue()
                if (invalid || init === Composer2.EMPTY) {
                    init = ActionDispatcher(20, registry, holder)
                    composer.updateRememberedValue(init)
                }
                @Suppress("UNCHECKED_CAST")
                val lazyHolder = SaveableFunctions.rememberSaveable(inputs, saver, init as () -> Any?, composer, 0) as LazySaveableHolder
                // Content runs with the lazy holder provided through the registry local, so nested
                // saveable state registers with it.
                UtilityFunctions.provide(
                    local.provides(lazyHolder),
                    ComposableLambdas.composableLambda(-412824043, HolderContentLambda(13, content, lazyHolder), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = ProviderRestartLambda(content, changed, 0)
        }

        @JvmStatic
        fun receiverPackages(action: String): ArrayList<String> {
            val context: Context = Applic.appContext
            val intent = Intent(action)
            // One package name is added per matching receiver, so a package with several receivers
            // for the action appears several times; flags 0 means no extra filtering.
            val receivers = context.packageManager.queryBroadcastReceivers(intent, 0)
            val packages = ArrayList<String>()
            for (info in receivers) {
                val packageName = info.activityInfo.packageName
                if (packageName != null) {
                    packages.add(packageName)
                }
            }
            return packages
        }

        @JvmStatic
        suspend fun awaitAllPointersUp(scope: PointerHandlerCoroutine, pass: PointerEventPass) {
            // Starts from the event already being handled, so it returns at once if no pointer is
            // pressed.
            var changes: List<*> = scope.node.currentEvent.changes
            while (changes.any { (it as PointerInputChange).pressed }) {
                // Each wait suspends for the next event on the given pass until every change
                // reports not pressed.
                changes = (scope.awaitPointerEvent(pass) as PointerEvent2).changes
            }
        }

        @JvmStatic
        suspend fun runPointerHandler(target: PointerInputScope, block: suspend PointerHandlerCoroutine.() -> Unit) {
            // The block runs with the handler as its receiver and completion, in the caller's
            // coroutine context.
            val scopedBlock = ScopedPointerBlock(coroutineContext, block, null, 0)
            val node = target as PointerInputNode
            suspendCancellableCoroutine<Unit> { continuation ->
                val handler = PointerHandlerCoroutine(node, continuation)
                // The handler is added to hitHandlers and started while the lock is held, so it is
                // in the list before it runs.
                synchronized(node.lockedHandlers) {
                    node.hitHandlers.add(handler)
                    GuardedContinuation(
                        CatalogHelpers.getOrCreateInterceptor(CoroutineStarter.createUnintercepted(handler, handler, scopedBlock))
                    ).resume(Unit)
                }
                // The caller stays suspended until the handler resumes the continuation; on
                // cancellation the handler is told through HandlerCancellation.
                continuation.invokeOnCancellation(HandlerCancellation(5, handler))
            }
        }

        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
            // mapLatest cancels the running action when a new value arrives, and buffer(0) lets no
            // values queue ahead of the action; collect only drives the flow.
            flow.mapLatest(action).buffer(0).collect()
        }

        @JvmStatic
        fun copyVector(source: Vector): Vector {
            val copy = source.newVector()
            // The loop runs over the new vector's size, and each index is copied from source with
            // set taking the value first and the index second.
            val size = copy.size()
            for (index in 0 until size) {
                copy.set(source.get(index), index)
            }
            return copy
        }

        @JvmStatic
        fun cfbDecrypt(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray? {
            // Only 16-byte keys and IVs are accepted, so this is AES-128; empty data or any other
            // size gives null.
            if (key.size == 16 && iv.size == 16 && data.size != 0) {
                val output = ByteArray(data.size)
                var feedback = iv.copyOf(iv.size)
                var offset = 0
                while (offset < data.size) {
                    // Example: 20 bytes of data give one full block of 16 and a final partial
                    // block of 4; only the first 4 keystream bytes are used for it.
                    val blockLength = min(16, data.size - offset)
                    // Both directions run the cipher forward on the feedback register, which is
                    // why only AES encryption is needed.
                    val keystream = aesEncryptBlock(feedback, key) ?: return null
                    for (index in 0 until blockLength) {
                        val position = offset + index
                        output[position] = (data[position].toInt() xor keystream[index].toInt()).toByte()
                    }
                    // Decryption feeds the ciphertext block back
                    if (blockLength == 16) {
                        feedback = data.copyOfRange(offset, offset + 16)
                    }
                    offset += blockLength
                }
                return output
            }
            return null
        }

        @JvmStatic
        fun cfbEncrypt(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray? {
            if (key.size == 16 && iv.size == 16 && data.size != 0) {
                val output = ByteArray(data.size)
                var feedback = iv.copyOf(iv.size)
                var offset = 0
                while (offset < data.size) {
                    val blockLength = min(16, data.size - offset)
                    // A cipher failure on any block aborts the whole call with null instead of
                    // returning partial output.
                    val keystream = aesEncryptBlock(feedback, key) ?: return null
                    for (index in 0 until blockLength) {
                        val position = offset + index
                        output[position] = (data[position].toInt() xor keystream[index].toInt()).toByte()
                    }
                    // Encryption feeds the produced ciphertext block back
                    if (blockLength == 16) {
                        feedback = output.copyOfRange(offset, offset + 16)
                    }
                    offset += blockLength
                }
                return output
            }
            return null
        }

        @JvmStatic
        fun aesEncryptBlock(block: ByteArray, key: ByteArray): ByteArray? {
            // One 16-byte block is encrypted with no padding and no chaining; any other sizes, or
            // any cipher exception, give null.
            if (block.size == 16 && key.size == 16) {
                try {
                    val cipher = Cipher.getInstance("AES/ECB/NoPadding")
                    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
                    return cipher.doFinal(block)
                } catch (e: Exception) {
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun deleteSpanForKey(content: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // Any modifier key, such as Shift or Ctrl, leaves the key to normal handling.
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(content)
                val selectionEnd = Selection.getSelectionEnd(content)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = content.getSpans(selectionStart, selectionEnd, MarkerSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = content.getSpanStart(span)
                            val spanEnd = content.getSpanEnd(span)
                            // A span is deleted whole when forward delete starts at its start,
                            // when backspace starts at its end, or when the cursor is strictly
                            // inside it; only the first matching span is removed.
                            if (forwardDelete && spanStart == selectionStart ||
                                !forwardDelete && spanEnd == selectionStart ||
                                selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                content.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun enableSavedStateHandles(owner: SavedStateOwner) {
            val state = (owner.lifecycle as LifecycleRegistry).currentState
            // Handles can only be enabled before the lifecycle reaches STARTED; otherwise the
            // error helper is called and nothing is registered.
            if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
                ArgumentUtils.stateErrorOf(
                    "Failed to enable `SavedStateHandle` for `", owner,
                    "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `", state,
                    "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`."
                )
                return
            }
            // Registration happens at most once per registry, so repeated calls are harmless.
            if (owner.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
                val provider = HandlesProvider(owner.savedStateRegistry, owner as ViewModelStoreHolder)
                owner.savedStateRegistry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
                // The observer is handed the provider so that it can attach it as the lifecycle
                // moves on.
                owner.lifecycle.addObserver(SavedStateAttacher(3, provider))
            }
        }
    }
}
