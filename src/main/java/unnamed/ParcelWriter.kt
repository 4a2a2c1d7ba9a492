/*
 * Gathers unrelated helpers into one object: a navigation-engine factory, list scroll-metric
 * estimators, a checked StaticLayout builder, snapshot scoping for state reads, a field-tagged
 * Parcel writer, timeout wrappers for suspend blocks, an int max-heap kept in an IntList,
 * span-aware text measuring, a numeric line-metrics calculation and traced blocking runs. The
 * Parcel writers share one layout. Each field starts with a header int built from its id, and each
 * object field reserves a length slot that finishObjectHeader fills in after the payload, so
 * beginObjectHeader and finishObjectHeader must be called as a pair around one payload. The
 * snapshot helpers are paired as well: prepareSnapshot hands out a snapshot that setWriteObserver
 * later restores or disposes.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Objects
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Declares no fields, so calls share nothing beyond what their arguments reach.
 */
object ParcelWriter {

    @JvmStatic
    fun createEngine(context: Context): NavigatorOwner {
        // Objects.requireNonNull throws NullPointerException for a null context before any owner
        // is built.
        val owner = NavigatorOwner(Objects.requireNonNull(context))
        val state = owner.store
        val registry = state.registry
        // The first navigator is built around the same registry it is added to, and the two
        // further navigators are then added in this order.
        registry.addNavigator(NavigationFactory(registry))
        val registry2 = state.registry
        registry2.addNavigator(ComposeNavigator())
        registry2.addNavigator(PopupNavigator())
        return owner
    }

    fun longsEqual(first: Long, second: Long): Boolean {
        return first == second
    }

    /**
     * Returns how many items lie between startChild and endChild inclusive. When smooth, it
     * returns how many pixels their decorated edges cover, capped at the helper's total space. An
     * empty list, a missing child or a layout manager with no children gives 0.
     */
    fun countItemsBetween(
        state: ItemListState,
        helper: ItemOrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: LayoutManager,
        smooth: Boolean,
    ): Int {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0
        }
        if (!smooth) {
            // Example: positions 3 and 7 give |3 − 7| + 1 = 5, whichever child comes first.
            return Math.abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1
        }
        val span = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
        // The cap keeps the result within the laid-out space even when the children reach past it.
        return Math.min(helper.getTotalSpace(), span)
    }

    /**
     * Estimates the scroll offset. Unsmoothed, it is the count of items before the first visible
     * one, or after the last one when reverse. Smoothed, that count is scaled by the average item
     * size in pixels, and the distance of the first child from the padded start is added.
     */
    fun computeItemPixelOffset(
        state: ItemListState,
        helper: ItemOrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: LayoutManager,
        smooth: Boolean,
        reverse: Boolean,
    ): Int {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0
        }
        val min = Math.min(LayoutManager.getPosition(startChild), LayoutManager.getPosition(endChild))
        val max = Math.max(LayoutManager.getPosition(startChild), LayoutManager.getPosition(endChild))
        // Example: 100 items with visible positions 10 to 14 give 10 items before, or 100 − 14 − 1
        // = 85 in reverse; max(0, …) keeps the count from going negative.
        val itemsBefore = if (reverse) {
            Math.max(0, state.getItemCount() - max - 1)
        } else {
            Math.max(0, min)
        }
        if (!smooth) {
            return itemsBefore
        }
        // Example: children spanning 500 px over 5 positions give 100 px per item, so 10 items
        // before yield 1000. With the padded start at 0 and the first child starting at −30, 30 is
        // added, for 1030.
        return Math.round(
            itemsBefore * (Math.abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)).toFloat() /
                (Math.abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1)) +
                (helper.getStartAfterPadding() - helper.getDecoratedStart(startChild))
        )
    }

    /**
     * Estimates the total scroll range: the raw item count when not smooth, otherwise the average
     * pixel size of the visible items times the item count.
     */
    fun computeItemPixelExtent(
        state: ItemListState,
        helper: ItemOrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: LayoutManager,
        smooth: Boolean,
    ): Int {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0
        }
        if (!smooth) {
            return state.getItemCount()
        }
        // Example: 500 px over 5 visible positions times 100 items gives 10000; the cast to Int
        // truncates any fraction.
        return ((helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)).toFloat() /
            (Math.abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1) *
            state.getItemCount()).toInt()
    }

    /**
     * Builds a StaticLayout over text from 0 to end after checking that end, maxLines, width and
     * ellipsizedWidth are in range. Each bad value is reported through
     * ArgumentUtils.throwIllegalArgument with its own message before the builder is obtained.
     */
    fun createStaticLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        end: Int,
        textDirection: TextDirectionHeuristic,
        alignment: Layout.Alignment,
        maxLines: Int,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
        justificationMode: Int,
        includePadding: Boolean,
        breakStrategy: Int,
        lineBreakStyle: Int,
        lineBreakWordStyle: Int,
        hyphenationFrequency: Int,
    ): StaticLayout {
        // The layout always starts at 0, so the start check only has to look at end.
        if (end < 0) {
            ArgumentUtils.throwIllegalArgument("invalid start value")
        }
        val length = text.length
        // end must lie within 0..text.length, so an end equal to the length covers the whole text.
        if (end < 0 || end > length) {
            ArgumentUtils.throwIllegalArgument("invalid end value")
        }
        if (maxLines < 0) {
            ArgumentUtils.throwIllegalArgument("invalid maxLines value")
        }
        if (width < 0) {
            ArgumentUtils.throwIllegalArgument("invalid width value")
        }
        if (ellipsizedWidth < 0) {
            ArgumentUtils.throwIllegalArgument("invalid ellipsizedWidth value")
        }
        val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
        builder.setTextDirection(textDirection)
        builder.setAlignment(alignment)
        builder.setMaxLines(maxLines)
        builder.setEllipsize(ellipsize)
        builder.setEllipsizedWidth(ellipsizedWidth)
        // Line spacing adds nothing and multiplies by 1.0, so lines keep the paint's natural
        // height; indents are cleared as well.
        builder.setLineSpacing(0.0f, 1.0f)
        builder.setIncludePad(includePadding)
        builder.setBreakStrategy(breakStrategy)
        builder.setHyphenationFrequency(hyphenationFrequency)
        builder.setIndents(null, null)
        builder.setJustificationMode(justificationMode)
        // Later settings are applied only on the API levels that have them, so lineBreakStyle and
        // lineBreakWordStyle have no effect below API 33.
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 28) {
            StaticLayoutApi28.configure(builder)
        }
        if (sdk >= 33) {
            StaticLayoutApi33.setLineBreaks(builder, lineBreakStyle, lineBreakWordStyle)
        }
        if (sdk >= 35) {
            StaticLayoutApi35.configure(builder)
        }
        return builder.build()
    }

    /**
     * Returns the snapshot held in SnapshotRegistry.threadSnapshot, or null when none is set.
     */
    fun getCurrentSnapshot(): StateSnapshot? =
        SnapshotRegistry.threadSnapshot.get() as StateSnapshot?

    fun buildIterator(block: Action): GeneratorIterator {
        // The coroutine built from block is stored as nextStep, with the iterator passed both as
        // its receiver and as its completion.
        val iterator = GeneratorIterator()
        iterator.nextStep = CoroutineStarter.createUnintercepted(iterator, iterator, block)
        return iterator
    }

    /**
     * Gives a snapshot in which reads go unobserved. A same-thread observing snapshot is reused
     * with its read observer cleared; anything else gets a new transparent snapshot made current
     * over it. Pass the result and the original snapshot to setWriteObserver afterwards.
     */
    fun prepareSnapshot(current: StateSnapshot?): StateSnapshot {
        if (current is ObservingMutableSnapshot) {
            val snapshot = current
            // A snapshot owned by another thread is not reused, so that thread's read observer
            // stays untouched.
            if (snapshot.threadId == Thread.currentThread().id) {
                snapshot.readObserver = null
                return current
            }
        }
        if (current is ObservingSnapshot) {
            val snapshot = current
            if (snapshot.threadId == Thread.currentThread().id) {
                snapshot.readObserver = null
                return current
            }
        }
        // The new snapshot becomes current here, so the previous one must be restored later, which
        // setWriteObserver does when the two differ.
        val created = SnapshotRegistry.createTransparent(current, null, false)
        created.makeCurrent()
        return created
    }

    /**
     * Runs block with observer told of every state read, and returns block's result.
     */
    fun runInSnapshot(observer: ComposeLambda2, block: ColorList): Any? {
        val current = SnapshotRegistry.threadSnapshot.get() as StateSnapshot?
        if (current is ObservingMutableSnapshot) {
            val snapshot = current
            if (snapshot.threadId == Thread.currentThread().id) {
                val previousRead = snapshot.readObserver
                val previousWrite = snapshot.writeObserver
                return try {
                    snapshot.readObserver = SnapshotRegistry.mergeObservers(observer, previousRead, true)
                    snapshot.writeObserver = previousWrite
                    block.invoke()
                } finally {
                    snapshot.readObserver = previousRead
                    snapshot.writeObserver = previousWrite
                }
            }
        }
        // With no snapshot or a mutable one, a new observing mutable snapshot wraps it; other
        // snapshots are asked for a nested one instead.
        val nested = if (current == null || current is MutableSnapshotContext) {
            ObservingMutableSnapshot(current as? MutableSnapshotContext, observer, null, true, false)
        } else {
            current.takeNested(observer)
        }
        // The inner finally restores the previous current snapshot before the outer finally
        // disposes the nested one, so the nested snapshot is never disposed while still current.
        return try {
            val previous = nested.makeCurrent()
            try {
                block.invoke()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            nested.dispose()
        }
    }

    /**
     * Runs block while recording the state it reads against this node, so later changes reach
     * ObserverHolder.onReadsChanged.
     */
    fun observeReads(node: BaseProvider, block: ColorList) {
        var holder = node.observerHolder
        // The holder is created once and cached on the node, so repeated calls key their reads to
        // the same object; the cast throws ClassCastException if node is not an ObserverNode.
        if (holder == null) {
            holder = ObserverHolder(node as ObserverNode)
            node.observerHolder = holder
        }
        // The snapshot observer comes from the owner reached through the node; the cast fails with
        // an exception when that owner is not an OwnerView.
        val snapshotObserver = (OwnerLookup.ownerOf(UiHelpers.nodeOf(node)) as OwnerView).getSnapshotObserver()
        val onChanged = ObserverHolder.onReadsChanged
        snapshotObserver.observer.observeReads(holder, onChanged, block)
    }

    /**
     * Closes what prepareSnapshot opened. A reused snapshot gets readObserver put back; a snapshot
     * created there is replaced by previous as current and then disposed.
     */
    fun setWriteObserver(previous: StateSnapshot?, snapshot: StateSnapshot, readObserver: ComposeLambda2?) {
        if (previous === snapshot) {
            if (previous is ObservingMutableSnapshot) {
                previous.readObserver = readObserver
            } else {
                // Only the two observing types can be reused; any other identical snapshot is
                // reported through ConfigDispatcher with the snapshot in the message.
                if (!(previous is ObservingSnapshot)) {
                    ConfigDispatcher.throwIllegalStatePrefixed(previous, "Non-transparent snapshot was reused: ")
                    return
                }
                previous.readObserver = readObserver
            }
        } else {
            StateSnapshot.restoreCurrent(previous)
            snapshot.dispose()
        }
    }

    /**
     * Primitive fields need no length fill-in: a header int from id is followed directly by the
     * value, with true written as 1 and false as 0.
     */
    fun writeBoolean(parcel: Parcel, id: Int, value: Boolean) {
        parcel.writeInt(id or 262144)
        parcel.writeInt(if (value) 1 else 0)
    }

    fun writeInt(parcel: Parcel, id: Int, value: Int) {
        parcel.writeInt(id or 262144)
        parcel.writeInt(value)
    }

    /**
     * Longs use a different constant in the header than the int-sized fields, and the value itself
     * takes 8 bytes.
     */
    fun writeLong(parcel: Parcel, id: Int, value: Long) {
        parcel.writeInt(id or 524288)
        parcel.writeLong(value)
    }

    /**
     * The byte is widened to a full int, so a negative byte keeps its sign.
     */
    fun writeByte(parcel: Parcel, id: Int, value: Byte) {
        parcel.writeInt(id or 262144)
        parcel.writeInt(value.toInt())
    }

    /**
     * A null value writes nothing at all, not even a header, so the field is simply absent; every
     * object writer below does the same.
     */
    fun writeString(parcel: Parcel, id: Int, value: String?) {
        if (value == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        parcel.writeString(value)
        finishObjectHeader(parcel, beginObjectHeader)
    }

    fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
        if (bundle == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        parcel.writeBundle(bundle)
        finishObjectHeader(parcel, beginObjectHeader)
    }

    fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?) {
        if (bytes == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        parcel.writeByteArray(bytes)
        finishObjectHeader(parcel, beginObjectHeader)
    }

    fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
        if (parcelable == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        parcelable.writeToParcel(parcel, flags)
        finishObjectHeader(parcel, beginObjectHeader)
    }

    fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
        if (binder == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        parcel.writeStrongBinder(binder)
        finishObjectHeader(parcel, beginObjectHeader)
    }

    fun writeStringList(parcel: Parcel, id: Int, list: List<String>?) {
        if (list == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        parcel.writeStringList(list)
        finishObjectHeader(parcel, beginObjectHeader)
    }

    /**
     * Writes the element count, then for each element either 0 for null or a length-prefixed block
     * from writeNestedParcelable, all inside one field whose length is filled in at the end.
     */
    fun writeParcelableArray(parcel: Parcel, id: Int, parcelables: Array<Parcelable?>?, flags: Int) {
        if (parcelables == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        val length = parcelables.size
        parcel.writeInt(length)
        for (index in 0 until length) {
            val parcelable = parcelables[index]
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                writeNestedParcelable(parcel, parcelable, flags)
            }
        }
        finishObjectHeader(parcel, beginObjectHeader)
    }

    fun writeParcelableList(parcel: Parcel, id: Int, list: List<*>?) {
        if (list == null) return
        val beginObjectHeader = beginObjectHeader(parcel, id)
        val size = list.size
        parcel.writeInt(size)
        for (index in 0 until size) {
            // Each element is cast to Parcelable?, so a non-Parcelable element throws
            // ClassCastException; elements are always written with flags 0.
            val parcelable = list[index] as Parcelable?
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                writeNestedParcelable(parcel, parcelable, 0)
            }
        }
        finishObjectHeader(parcel, beginObjectHeader)
    }

    // Writes the field header with a placeholder length and returns where the payload starts.
    fun beginObjectHeader(parcel: Parcel, id: Int): Int {
        // The OR sets all upper 16 bits, so only the low 16 bits of id survive in the header.
        parcel.writeInt(id or -65536)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    // Goes back and fills in the payload length written by beginObjectHeader.
    fun finishObjectHeader(parcel: Parcel, start: Int) {
        val dataPosition = parcel.dataPosition()
        // Example: if the payload starts at 100 and ends at 140, 40 is written at 96 over the zero
        // placeholder, and the position returns to 140.
        parcel.setDataPosition(start - 4)
        parcel.writeInt(dataPosition - start)
        parcel.setDataPosition(dataPosition)
    }

    /**
     * Writes one element as a length-prefixed block: the 1 written first holds the slot and is
     * then overwritten with the byte count that writeToParcel produced.
     */
    fun writeNestedParcelable(parcel: Parcel, parcelable: Parcelable, flags: Int) {
        val dataPosition = parcel.dataPosition()
        parcel.writeInt(1)
        val dataPosition2 = parcel.dataPosition()
        parcelable.writeToParcel(parcel, flags)
        val dataPosition3 = parcel.dataPosition()
        parcel.setDataPosition(dataPosition)
        parcel.writeInt(dataPosition3 - dataPosition2)
        parcel.setDataPosition(dataPosition3)
    }

    /**
     * Linear interpolation without clamping: start 10, stop 20 and fraction 0.25 give 2.5 + 10 =
     * 12.5, and fractions outside 0..1 extrapolate.
     */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        return (fraction * stop) + ((1.0f - fraction) * start)
    }

    // Bit-level estimate of the cube root, refined by two Newton steps.
    fun fastCubeRoot(value: Float): Float {
        var bits = java.lang.Float.floatToRawIntBits(value).toLong()
        bits = bits and 0x1FFFFFFFF
        val intBitsToFloat = java.lang.Float.intBitsToFloat(
            (bits / 3).toInt() + 709952852
        )
        // Each of these two lines is a Newton step x − (x − v/x²)/3 for x³ = v; for value 8, each
        // step moves the estimate toward 2.
        val estimate = intBitsToFloat - ((intBitsToFloat - (value / (intBitsToFloat * intBitsToFloat))) * 0.33333334f)
        return estimate - ((estimate - (value / (estimate * estimate))) * 0.33333334f)
    }

    /**
     * Runs block under a time limit. A non-positive limit throws JobCancellation before block
     * starts; otherwise the caller suspends on a TimeoutCoroutine wrapping its continuation.
     */
    suspend fun withTimeout(timeMillis: Long, block: Action): Any? {
        if (timeMillis <= 0L) {
            throw JobCancellation("Timed out immediately", null)
        }
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            awaitWithTimeout(TimeoutCoroutine(timeMillis, continuation), block)
        }
    }

    /**
     * Schedules the coroutine on the delay support of the caller's context after its time,
     * registers a handler that disposes that timer when the coroutine completes, and then starts
     * block inside the coroutine.
     */
    fun awaitWithTimeout(coroutine: TimeoutCoroutine, block: Action): Any? {
        val handle = CoroutineLauncher.delayOf(coroutine.uCont.context)
            .invokeAfterDelay(coroutine.time, coroutine, coroutine.context)
        coroutine.invokeOnCompletion(DisposingHandler(handle))
        return HelpUiUtils.invokeCoroutine(coroutine, false, coroutine, block)
    }

    /**
     * Behaves like withTimeout but returns null for a non-positive limit or when this call's own
     * timeout fires.
     */
    suspend fun withTimeoutOrNull(timeMillis: Long, block: Action): Any? {
        if (timeMillis <= 0L) {
            return null
        }
        val `value` = ObjectValueHolder()
        return try {
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val timeout = TimeoutCoroutine(timeMillis, continuation)
                `value`.value = timeout
                awaitWithTimeout(timeout, block)
            }
        } catch (e: JobCancellation) {
            // Only a cancellation raised by this call's TimeoutCoroutine becomes null; one from an
            // outer timeout is rethrown so the outer caller still receives it.
            if (e.coroutine === `value`.value) null else throw e
        }
    }

    // Sifts the value up a max-heap, skipping it when it already sits at either end.
    fun addToIntHeap(heap: IntList, value: Int) {
        // A value equal to the root or to the last element is dropped, but an equal value deeper
        // inside is still added.
        if (heap.size == 0 || (heap.get(0) != value && heap.get(heap.size - 1) != value)) {
            var index = heap.size
            heap.add(value)
            while (index > 0) {
                // Parent index: for index 4 it is (5 ushr 1) − 1 = 1; for index 1 or 2 it is 0.
                val parent = (index + 1 ushr 1) - 1
                val parentValue = heap.get(parent)
                if (value <= parentValue) {
                    break
                }
                // Each smaller parent moves down one level, and value is stored once, at its final
                // slot, after the loop.
                heap.set(index, parentValue)
                index = parent
            }
            heap.set(index, value)
        }
    }

    /**
     * Rounds toward positive infinity: 2.1 gives 3 and −2.1 gives −2.
     */
    fun ceilToInt(value: Float): Int {
        return Math.round(Math.ceil(value.toDouble()).toFloat())
    }

    /**
     * Measures the tight bounds of text from start to end; without metric-affecting spans in that
     * range, it measures everything in one call with paint.
     */
    fun measureTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
        if (text is Spanned) {
            val spanned = text as Spanned
            // Searching from start − 1 also catches a span that begins exactly at start; any
            // result other than end means a metric-affecting span starts or ends inside the range.
            if (spanned.nextSpanTransition(
                    start - 1,
                    end,
                    MetricAffectingSpan::class.java
                ) != end
            ) {
                val rect = Rect()
                val spanRect = Rect()
                val textPaint = TextPaint()
                var position = start
                // Measures each run between span transitions with a fresh copy of paint changed
                // only by the spans covering that run, so one run's span never affects the next.
                while (position < end) {
                    val nextSpanTransition = spanned.nextSpanTransition(
                        position,
                        end,
                        MetricAffectingSpan::class.java
                    )
                    val spans =
                        spanned.getSpans(position, nextSpanTransition, MetricAffectingSpan::class.java)
                    textPaint.set(paint)
                    for (metricAffectingSpan in spans) {
                        // Spans whose start equals their end are skipped.
                        if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(
                                metricAffectingSpan
                            )
                        ) {
                            metricAffectingSpan.updateMeasureState(textPaint)
                        }
                    }
                    // API 29 and later measure the CharSequence through
                    // PackageNames.getTextBounds; older levels convert it to a String first.
                    if (Build.VERSION.SDK_INT >= 29) {
                        PackageNames.getTextBounds(
                            textPaint,
                            text,
                            position,
                            nextSpanTransition,
                            spanRect
                        )
                    } else {
                        textPaint.getTextBounds(
                            text.toString(),
                            position,
                            nextSpanTransition,
                            spanRect
                        )
                    }
                    // Runs are placed side by side: widths add into right, and top and bottom
                    // spread to the extremes. For example, runs 30 and 45 wide give right 75,
                    // while left stays 0 and the rect always spans row 0.
                    rect.right += spanRect.width()
                    rect.top = Math.min(rect.top, spanRect.top)
                    rect.bottom = Math.max(rect.bottom, spanRect.bottom)
                    position = nextSpanTransition
                }
                return rect
            }
        }
        val bounds = Rect()
        if (Build.VERSION.SDK_INT >= 29) {
            PackageNames.getTextBounds(paint, text, start, end, bounds)
        } else {
            paint.getTextBounds(text.toString(), start, end, bounds)
        }
        return bounds
    }

    // Removes the top of the max-heap as long as it equals the original top value.
    fun popRepeatedMin(heap: IntList): Int {
        val size = heap.size
        val top = heap.get(0)
        // Example: the heap [9, 9, 4] pops both 9s and returns 9, leaving [4].
        while (heap.size != 0 && heap.get(0) == top) {
            if (heap.size == 0) {
                Errors.noSuchElement("IntList is empty.")
                return 0
            } else {
                val content = heap.content
                val last = heap.size - 1
                heap.set(0, content[last])
                heap.removeAt(heap.size - 1)
                val count = heap.size
                var index = 0
                val half = count ushr 1
                while (index < half) {
                    val current = heap.get(index)
                    // The children of index i are 2i + 1 and 2i + 2; a missing right child borrows
                    // the left value so the comparison below still works.
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = heap.get(left)
                    val rightValue = if (right < count) {
                        heap.get(right)
                    } else {
                        leftValue
                    }
                    if (leftValue <= current && rightValue <= current) {
                        break
                    }
                    // Swaps with the larger child, and with the left child on a tie.
                    if (leftValue < rightValue) {
                        heap.set(index, rightValue)
                        heap.set(right, current)
                        index = right
                    } else {
                        heap.set(index, leftValue)
                        heap.set(left, current)
                        index = left
                    }
                }
            }
        }
        return top
    }

    /**
     * Copies each entry's value in list order; an empty list gives an empty array.
     */
    fun collectValues(list: List<IntEntry>): IntArray {
        return list.map { it.value }.toIntArray()
    }

    /**
     * Derives line metrics. The base is first adjusted by computeLinearAdjustment and, in some
     * cases, pulled toward offset + correction. A correction is then subtracted, a rate is
     * computed from the result and the divisor, and truncated or two-decimal values are packed
     * into a LineMetrics.
     */
    fun computeLineMetrics(
        mode: Int,
        level: Double,
        value: Double,
        base: Double,
        offset: Double,
        divisor: Double,
        scale: Double,
        correction: Double,
        range: Double,
        factor: Double,
    ): LineMetrics {
        var adjusted: Double = computeLinearAdjustment(mode, value, base, range, factor)
        var rate = 0.0
        // Comparing with 0.0 also maps -0.0 to 0.0.
        var currentCorrection = if (correction == 0.0) 0.0 else correction
        var currentDivisor = if (divisor == 0.0) 0.0 else divisor
        // Example: offset 40 and correction 2 give target 42, margin 2.1 and bounds 39.4 to 44.6.
        // An adjusted 42.2 stays as it is, 50 becomes 44.6, and anything below 5 becomes 42
        // outright.
        if (value > 8.0 && currentDivisor != 0.0 && currentCorrection != 0.0 && level > 9.0) {
            if (adjusted < 5.0) {
                adjusted = offset + currentCorrection
            } else {
                val target = offset + currentCorrection
                val margin = target * 0.05
                val upper = target + margin + 0.5
                val lower = (target - margin) - 0.5
                if (adjusted > upper) {
                    adjusted = upper
                } else if (adjusted < lower) {
                    adjusted = lower
                }
            }
        }
        var clamped = 3.0
        // Example with scale 0: adjusted 42.2 minus correction 2 gives 40.2, which becomes
        // clamped; a result under 3 leaves clamped at 3 unless the divisor is 0.
        if (scale == 0.0) {
            if (adjusted > currentCorrection) {
                adjusted -= currentCorrection
            }
            if (adjusted >= 3.0 || currentDivisor == 0.0) {
                clamped = adjusted
            }
        } else {
            // A nonzero scale fixes the correction at 2.0 and replaces the divisor with clamped
            // divided by a tenth of scale; for example, clamped 40 and scale 20 give divisor 20,
            // and a non-positive scale gives divisor 0.
            currentCorrection = 2.0
            if (adjusted > 2.0) {
                adjusted -= 2.0
            }
            if (!(adjusted < 3.0)) {
                clamped = adjusted
            }
            val scaleUnit = scale / 10.0
            currentDivisor = if (scaleUnit > 0.0) clamped / scaleUnit else 0.0
        }
        if (currentDivisor > 0.0) {
            // Example: clamped 40.2 and divisor 4 give (10.05 + 0.05) × 10 = 101. Rates are held
            // to 17..400, and the rate stays 0 when the divisor is not positive.
            rate = (clamped / currentDivisor + 0.05) * 10.0
            if (!(rate <= 17.0)) {
                if (rate >= 400.0) {
                    rate = 400.0
                }
            } else {
                rate = 17.0
            }
        }
        val baseInt = base.toInt().toDouble()
        val valueInt = value.toInt().toDouble()
        // clamped is rounded half up (40.2 gives 40, 40.7 gives 41), while the other inputs are
        // truncated toward zero.
        val clampedInt = (clamped + 0.5).toInt().toDouble()
        val offsetInt = offset.toInt().toDouble()
        // Going through toString gives BigDecimal the shortest decimal form of the double; DOWN
        // truncates toward zero, so 3.14159 becomes 3.14 and −1.239 becomes −1.23.
        val bigDecimal = BigDecimal(currentDivisor.toString())
        val roundDown = RoundingMode.DOWN
        val values = doubleArrayOf(
            valueInt,
            baseInt,
            clampedInt,
            offsetInt,
            bigDecimal.setScale(2, roundDown).toDouble(),
            scale.toInt().toDouble(),
            BigDecimal(currentCorrection.toString()).setScale(
                2,
                roundDown
            ).toDouble(),
            rate.toInt().toDouble()
        )
        // The rate is truncated to an int and is also passed divided by ten, so 101 yields 10.1.
        val rateInt = values[7].toInt()
        return LineMetrics(
            values[0].toInt(),
            values[1],
            values[2],
            values[3],
            values[4],
            values[5],
            values[6],
            rateInt,
            rateInt.toDouble() / 10.0
        )
    }

    /**
     * Scales base by a factor that depends on value, and returns base unchanged outside the
     * handled ranges.
     */
    fun computeLinearAdjustment(
        mode: Int,
        value: Double,
        base: Double,
        range: Double,
        factor: Double,
    ): Double {
        if (mode < 1) {
            if (value > 8.0 && value < 250.0) {
                // For mode below 1 and value 100: (100 − 151 × 25 / 242) × base / 100 ≈ 0.844 ×
                // base, rising toward base as value nears 250.
                return (((100.0 - (((250.0 - value) + 1.0) * 25.0) / 242.0) * base) / 100.0)
            }
        } else if (value >= 19.0 && value <= range + 19.0) {
            // Otherwise the multiplier falls linearly from factor at value 19; for example, range
            // 81, factor 2 and value 69 give (2 − 50 × 1/100) × base = 1.5 × base.
            return (factor - ((value - 19.0) * ((factor - 1.0) / (range + 19.0)))) * base
        }
        return base
    }

    /**
     * Nonzero modes run block through runTracedWithContinuation with a TaskLambda runner; mode 0
     * throws NullPointerException instead.
     */
    fun runTraced(controller: WatchFaceController?, label: String, mode: Int, block: ComposeLambda2): Any? {
        if (mode == 0) {
            throw NullPointerException()
        } else {
            return runTracedWithContinuation(
                controller,
                label,
                mode,
                block,
                TaskLambda(2, null, 2)
            )
        }
    }

    fun runTracedWithContinuation(
        controller: WatchFaceController?,
        label: String,
        mode: Int,
        block: ComposeLambda2,
        runner: Action
    ): Any? {
        // use closes the trace section on every exit, including the early null return and
        // exceptions.
        TraceSection.begin(label).use {
            Build.TYPE.equals("userdebug")
            // A null controller skips the work and yields null.
            if (controller == null) {
                return null
            } else {
                val task = BlockingTask(runner, controller, mode, block, null, 1)
                return CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, task)
            }
        }
    }

    /**
     * Works like runTraced with mode fixed at 1 and a TaskLambda runner built with a different
     * last argument.
     */
    fun runTracedSimple(controller: WatchFaceController?, label: String, block: ComposeLambda2): Any? {
        return runTracedWithContinuation(
            controller,
            label,
            1,
            block,
            TaskLambda(2, null, 3)
        )
    }
}
