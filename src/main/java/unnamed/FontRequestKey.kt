/*
 * Wraps one object in target and uses kind to record which role it was built for, so each method
 * casts target to the type it needs and only works on an instance built for that role. The
 * constructors choose kind and build or accept the target, with initForKind and the other
 * companion helpers making the default targets. Some methods keep state in target across calls:
 * produce stores each pointer's last down state there, readCoefficients overwrites the arrays in
 * place, and runAndWatch may replace the target with a registry. schedulePrefetch is static and
 * takes an instance whose target holds the lazy layout's state.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Region
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.material.sidesheet.SideSheetBehavior
import java.io.DataInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.IdentityHashMap
import tk.gardetor.MainActivity
import unnamed.FontResolver as CompatImpl
import unnamed.PrefetchHandle
import unnamed.PrefetchHandle as PrefetchToken
import unnamed.TypefacesApi28 as Api28Impl
import unnamed.ValuesStore as ManagedValuesStore
import unnamed.ValueCallbackPair as ObserverOp
import unnamed.Constraints as ConstraintsBox
import unnamed.ScrollPosition as MeasuredLayout

class FontRequestKey(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : ModelFactory, ArrayMap2, OnCompleteListener, ProviderList {
    /**
     * The byte argument is not read; the target comes from initForKind, so kinds 6, 9, 12, 13, 15,
     * 18 and 19 get their own objects and any other kind gets a state holder created with false.
     */
    constructor(kind: Int, variant: Byte) : this(kind, initForKind(kind))

    /**
     * The list holds a copy of the array, so later writes to the caller's array do not reach it; a
     * null array gives an empty list.
     */
    constructor(values: LongArray?) : this(22, buildLongList(values))

    // constructor (view)
    constructor(view: View?) : this(kind = 3, target = view) {
        lazy(LazyThreadSafetyMode.NONE, DispatchTask(15, this))
    }

    // constructor (behavior)
    constructor(behavior: SideSheetBehavior<*>?) : this(kind = 20, target = behavior) {
        KeyedRunnable(20, this)
    }

    // constructor (size)
    constructor(size: Int) : this(kind = 10, target = IntArray(size))

    constructor(density: DensityProvider) : this(kind = 24, target = buildFlingPhysics(density))

    /**
     * The char argument is not read, and the target starts as null.
     */
    constructor(marker: Char, kind: Int) : this(kind, null)

    constructor(source: OpenableSource) : this(25, source)

    /**
     * The name is ignored; every call opens the source again and wraps the fresh result.
     */
    override fun lookup(name: String): Any = SourceProvider((target as OpenableSource).open())

    /**
     * Resumes the waiting continuation with the task's result when there is no exception, or with
     * a Failure holding the exception, so the continuation is resumed exactly once per call.
     */
    override fun onComplete(task: PendingResult) {
        val error = task.getException()
        val continuation = target as Continuation
        if (error == null) {
            continuation.resumeWith(task.getResult())
            return
        }
        continuation.resumeWith(Failure(error))
    }

    /**
     * The initializer array is copied before the search, and the first entry whose class equals
     * the requested Kotlin class wins. If no entry matches, or its factory is null or returns
     * null, the failure is reported through Checks.failWith with the class's qualified name.
     */
    override fun create(modelClass: Class<*>, extras: ScopeOwner): ScreenModel? {
        val classRef = ClassRefs.kotlinClass(modelClass)
        val initializers = (target as Array<ModelInitializer>).copyOf()
        var found: ModelInitializer? = null
        for (initializer in initializers) {
            if (initializer.modelClass.equals(classRef)) {
                found = initializer
                break
            }
        }
        val factory = found?.initializer
        val model = if (found != null && factory != null) {
            factory.invoke(extras) as ScreenModel?
        } else {
            null
        }
        if (model != null) {
            return model
        }
        Checks.failWith(classRef.qualifiedName(), "No initializer set for given class ")
        return null
    }

    /**
     * A zero velocity returns false and leaves a running fling alone; any other velocity first
     * aborts the current scroller, then flings with the velocity truncated to an int, so 1234.9
     * becomes 1234.
     */
    override fun startFling(f: Float): Boolean {
        if (f == 0f) return false
        stopFling()
        (target as NestedScrollView).fling(f.toInt())
        return true
    }

    override fun scaledScrollFactor(): Float = -(target as NestedScrollView).getVerticalScrollFactorCompat()

    override fun stopFling() {
        (target as NestedScrollView).mScroller.abortAnimation()
    }

    fun collectInto(collector: FlowCollector, continuation: Continuation): Any? = (target as Flow).collect(collector, continuation)

    /**
     * The theme changes only when the last attribute resolves to a nonzero resource id; the other
     * lookups do not feed setTheme.
     */
    fun applyTheme() {
        val value = TypedValue()
        val activity = target as MainActivity
        val theme: Resources.Theme = activity.theme
        theme.resolveAttribute(2130970257, value, true)
        if (theme.resolveAttribute(2130970255, value, true)) {
            activity.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(2130969910, value, true)
        if (theme.resolveAttribute(2130969765, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with data cast to a Throwable, which may be null.
     * Codes without a name, such as 9, map to an empty message, and every code is still passed to
     * setResultCode.
     */
    fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Builds one change per pointer by pairing its current data with the state stored in target
     * from the last call where it was down. The returned map is keyed by pointer id, and target is
     * updated while the loop runs.
     */
    fun produce(event: PointerInputEvent, converter: PositionConverter): InternalPointerEvent {
        val previous = target as android.util.LongSparseArray<Any?>
        val items = event.entries as ArrayList<*>
        val changes = android.util.LongSparseArray<Any?>(items.size)
        val size = items.size

        for (i in 0 until size) {
            val data = items[i] as PointerEventData
            val id: Long = data.id
            val last = previous.get(id) as PointerInputData?

            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer not seen before, or released last time, reports its own uptime and
            // position as the previous ones and previousDown as false, so it shows no movement.
            if (last == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = last.uptime
                previousDown = last.down
                // Stored positions are in screen coordinates and are converted here, so the
                // previous position matches the local space of the current one.
                previousPosition = converter.screenToLocal(last.positionOnScreen)
            }

            val changeId: Long = data.id
            changes.put(
                changeId, PointerInputChange(
                    changeId,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalEventPosition,
                    data.activeHover,
                    data.classification
                )
            )

            val down = data.down
            // Only pointers still down are remembered; removing a released one makes its next
            // appearance count as new.
            if (down) {
                previous.put(id, PointerInputData(data.uptime, data.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }

        return InternalPointerEvent(changes, event.motionEvent)
    }

    /**
     * Reads floats into each section in array order, filling owner before registry. For the kind
     * 19 layout that is five sections of two three-float arrays, 30 floats or 120 bytes. A stream
     * that ends early throws and leaves the earlier arrays already overwritten.
     */
    @Throws(IOException::class)
    fun readCoefficients(stream: DataInputStream) {
        for (section in target as Array<SharedState>) {
            val second = section.registry as FloatArray
            val first = section.owner as FloatArray
            for (index in ArrayUtils.indices(first)) {
                first[index] = stream.readFloat()
            }
            for (index in ArrayUtils.indices(second)) {
                second[index] = stream.readFloat()
            }
        }
    }

    /**
     * Watches reads made by block for owner. A single-channel manager bound to a different channel
     * is first promoted to a registry. Then a nested snapshot carrying the owner's observer is
     * made current while block runs, and pending work is applied after the snapshot is disposed.
     */
    fun runAndWatch(owner: TaskJob, block: Producer): Any? {
        if ((target as RecomposerBase?) == null) {
            InlineChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }

        val current = target as RecomposerBase?

        if (current is SingleChannelManager) {
            val channel = current.channel

            // a manager bound to another channel is promoted to a registry that serves both
            if (channel != null && !channel.equals(owner)) {
                val registry = ObserverRegistry()
                val boundChannel = current.channel

                if (boundChannel == null) {
                    InlineChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }

                val subscribers = current.subscribers
                val ops = registry.pendingOps

                // Without a subscriber set, only the single subscriber is carried over, paired
                // with the old channel.
                if (subscribers == null) {
                    ops.add(ObserverOp(current.single, boundChannel))
                } else {
                    val elements = subscribers.elements
                    val metadata = subscribers.metadata
                    val last = metadata.size - 2

                    // walk the metadata groups; a control byte below 0x80 marks an occupied slot
                    if (last >= 0) {
                        var i = 0
                        while (true) {
                            var slots = metadata[i]
                            // A group is skipped only when each of its eight control bytes has the
                            // high bit set and the low bit clear.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group before the last and 7 for the last: with
                                // i equal to last, (0).inv() is -1, its top bit shifted down is 1,
                                // so 8 - 1 = 7; with i below last the value is non-negative and
                                // the shift gives 0.
                                val count = 8 - ((i - last).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xFFL) < 128L) {
                                        val element = elements[(i shl 3) + slot]
                                        ops.add(ObserverOp(element, boundChannel))
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }

                            if (i == last) {
                                break
                            }
                            i++
                        }
                    }
                }

                // The copied subscriptions are applied to the new registry before the old manager
                // is disposed, and only then does target point at the registry.
                registry.applyPending()
                current.dispose()

                target = registry
            }
        }

        val manager = target as RecomposerBase
        val observer = manager.getOrCreateCache(owner)
        val snapshot = ParcelWriter.getCurrentSnapshot()!!.takeNested(observer)

        // The owner is queued before block runs.
        manager.queueForRemoval(owner)

        // The previous snapshot is restored before the nested one is disposed, and both steps run
        // even when block throws.
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block.produce()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }

        manager.applyPending()
        return result
    }

    fun setRegion(v: BoundsRect) {
        (target as Region).set(v.left, v.top, v.right, v.bottom)
    }

    /**
     * For kind 27 the target string is shown in angle brackets, so "abc" becomes "<abc>".
     */
    override fun toString(): String =
        if (kind == 27) "<" + target as String + ">" else super.toString()

    companion object {
        private fun initForKind(kind: Int): Any? = when (kind) {
            6 -> {
                val store = ManagedValuesStore()
                // A fresh store is entered and flagged once here; the failure fires only if a
                // store that is not active already has entered set.
                if (!store.active) {
                    if (store.entered) {
                        InlineChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
                store
            }

            9 -> IdentityHashMap<Any?, Any?>()
            // API 28 and above gets the platform-specific implementation; older versions get the
            // compatibility one built with 12.
            12 -> if (Build.VERSION.SDK_INT >= 28) Api28Impl() else CompatImpl(12)
            13 -> android.util.LongSparseArray<Any?>()
            15 -> ItemQueue()
            18 -> Region()
            // Five sections, each holding two three-float arrays; readCoefficients overwrites
            // these values in place.
            19 -> arrayOf(
                SharedState(
                    floatArrayOf(1.0f, 1.5610181f, 0.6413515f),
                    floatArrayOf(0.8005924f, 1.6011848f, 0.8005924f)
                ),
                SharedState(
                    floatArrayOf(1.0f, -1.7786318f, 0.80080265f),
                    floatArrayOf(0.00554272f, 0.01108544f, 0.00554272f)
                ),
                SharedState(
                    floatArrayOf(1.0f, -1.9644606f, 0.96508116f),
                    floatArrayOf(0.00015515f, 0.0003103f, 0.00015515f)
                ),
                SharedState(
                    floatArrayOf(1.0f, -1.8226949f, 0.8371816f),
                    floatArrayOf(0.00362168f, 0.00724336f, 0.00362168f)
                ),
                SharedState(
                    floatArrayOf(1.0f, -1.5610181f, 0.6413515f),
                    floatArrayOf(0.02008337f, 0.04016674f, 0.02008337f)
                )
            )

            else -> HelpUiUtils.createStateHolder(false)
        }

        // The physical coefficient grows linearly with density: at density 2 it is 2 × 386.0878 ×
        // 160 × 0.84, about 103780.
        private fun buildFlingPhysics(density: DensityProvider): FlingPhysics {
            val friction = FlingFriction.platform
            val physics = FlingPhysics(0)
            physics.friction = friction
            val scale = density.density
            val decelerationRate = DecelerationDefaults.rate
            physics.physicalCoefficient = scale * 386.0878f * 160.0f * 0.84f
            return physics
        }

        // Inserts a copy of the values at the list's current size, growing the backing array and
        // shifting any elements from that point right by the number of values before copying them
        // in.
        private fun buildLongList(values: LongArray?): LongList {
            val list: LongList
            if (values != null) {
                val copy = values.copyOf(values.size)
                list = LongList(copy.size)
                val start = list.size
                if (start < 0) {
                    IllegalStateHelper.indexOutOfBounds("")
                }
                if (copy.size != 0) {
                    val needed = copy.size + start
                    var content = list.elements
                    if (content.size < needed) {
                        // The array grows to at least 1.5 times its size, so a 4-slot array that
                        // needs 5 slots becomes 6.
                        content = content.copyOf(Math.max(needed, content.size * 3 / 2))
                        list.elements = content
                    }
                    val end = list.size
                    if (start != end) {
                        ArrayUtils.copyInto(content, content, copy.size + start, start, end)
                    }
                    ArrayUtils.copyInto(copy, content, start, 0, copy.size)
                    list.size += copy.size
                }
            } else {
                list = LongList()
            }
            return list
        }

        @JvmStatic
        fun schedulePrefetch(key: FontRequestKey, index: Int): PrefetchToken {
            val holder = key.target as FlowScope2
            val snapshot = ParcelWriter.getCurrentSnapshot()
            val observer = snapshot?.readObserver()
            // The layout state is read between prepareSnapshot and setWriteObserver, and the
            // finally block restores the previous state even when the read throws.
            val previous = ParcelWriter.prepareSnapshot(snapshot)

            val layout = try {
                holder.layoutState.value as MeasuredLayout
            } finally {
                ParcelWriter.setWriteObserver(snapshot, previous, observer)
            }

            val prefetchState = holder.prefetchState
            val constraints = layout.childConstraints
            val highPriority = holder.highPriority
            val measureBlock = ItemMeasureBlock(index, layout)

            val provider = prefetchState.provider
            if (provider != null) {
                val owner = prefetchState.owner
                val scheduler = provider.scheduler as PrefetchExecutor
                val onView = scheduler is ViewPrefetchScheduler

                val request = PrefetchJob(provider, index, owner, measureBlock)
                request.premeasureConstraints = ConstraintsBox(constraints)

                // For a view-based scheduler the request is queued with priority 1 when high
                // priority is set and 0 otherwise.
                if (onView) {
                    if (highPriority) {
                        val viewScheduler = scheduler as ViewPrefetchScheduler
                        viewScheduler.queue.add(PriorityRequest(1, request))
                        // The scheduled flag makes the scheduler post itself to the view only once
                        // until it clears the flag, however many requests are queued.
                        if (!viewScheduler.scheduled) {
                            viewScheduler.scheduled = true
                            viewScheduler.view.post(viewScheduler)
                        }
                    } else {
                        val viewScheduler = scheduler as ViewPrefetchScheduler
                        viewScheduler.queue.add(PriorityRequest(0, request))
                        if (!viewScheduler.scheduled) {
                            viewScheduler.scheduled = true
                            viewScheduler.view.post(viewScheduler)
                        }
                    }
                } else {
                    scheduler.schedule(request)
                }

                Logger2.counter(index, "compose:lazy:schedule_prefetch:index")
                return request
            }
            return PrefetchHandle.DUMMY
        }
    }
}
