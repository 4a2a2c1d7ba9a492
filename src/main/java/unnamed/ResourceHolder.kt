/*
 * Holds one of several unrelated roles in the three untyped slots primary, secondary and extra;
 * the constructor called picks the role and fills the slots, and each method casts the slots to
 * the kinds its role needs, so a method called on a holder built for another role fails with a
 * ClassCastException. Roles include little-endian byte buffers for filter state, a 2372-byte
 * save/load format for three native buffers, a font cache with an LRU map and a map for null
 * results under one lock, and a per-thread value slot. Others are layout invalidation queues,
 * constraint-layout measuring, a work request builder, styled-attribute reads, a screen-stage
 * composable and a time picker overlay. Within a role, calls share state only through the slots,
 * so the order rules are per role: build() after the type-19 constructor, recycle() after the last
 * attribute read, and load() or save() only on type-10 holders.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TimePicker
import androidx.work.impl.foreground.SystemForegroundService
import tk.gardetor.Applic
import tk.gardetor.GlucoseCurve
import tk.gardetor.MainActivity
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import unnamed.State

/**
 * Only onComplicationData uses the listener interface, and it needs primary to hold the requested
 * ComplicationKind, secondary a Ref.ObjectRef and extra a CountDownLatch, which only the
 * four-argument constructor can supply.
 */
class ResourceHolder : ComplicationRequestListener {
    /**
     * Fixed at construction; of the methods here only toString reads it, and every other method
     * trusts the slot contents instead.
     */
    @JvmField val type: Int
    /**
     * Untyped slot whose meaning, like that of primary and secondary, depends on the constructor
     * used.
     */
    @JvmField var extra: Any? = null
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    /** The pending count that ActionDispatcher kind 23 waits to reach zero before it runs its callback. */
    @JvmField val counter: Counter2 = Counter2(0)
    /** Type 1 (Calculator's filter state): the history buffer (the secondary array), cleared when the filter restarts. */
    @JvmField var buffer: Any? = null

    /**
     * Stores the three slots as given, for roles without a dedicated constructor: type 16 keeps a
     * Uri, an action and a mime type for toString, and the complication listener keeps kind,
     * result holder and latch.
     */
    constructor(primary: Any?, secondary: Any?, extra: Any?, type: Int) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    /**
     * Type 17 passes this holder to the object stored in extra, so that object keeps a reference
     * back to its owner from the start.
     */
    constructor(host: gh2) {
        this.type = 17
        this.primary = yl(0)
        this.secondary = lm()
        this.extra = e7(23, this, host)
    }

    /**
     * Type 25 pairs a lifecycle registry for the service with a main-looper handler; postDispatch
     * keeps the last runnable it posted in extra.
     */
    constructor(service: SystemForegroundService) {
        this.type = 25
        this.primary = LifecycleRegistry(service, true)
        this.secondary = Handler(Looper.getMainLooper())
    }

    /**
     * The flag is ignored and all three slots stay null; only type and the zero counter are set.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Type 4 registers its receiver while constructing, so each new holder adds one more
     * registration for the screen, time, battery, power, user-present, mock-time and ambient
     * actions; the receiver kept in extra is the object to pass to unregisterReceiver to end it.
     */
    constructor(context: Context, listener: AmbientState) {
        this.type = 4
        this.primary = context
        this.secondary = listener
        val receiver = DispatchingReceiver(3, this)
        this.extra = receiver
        val filter = IntentFilter("android.intent.action.SCREEN_OFF")
        filter.addAction("android.intent.action.SCREEN_ON")
        filter.addAction("android.intent.action.TIME_TICK")
        filter.addAction("android.intent.action.TIMEZONE_CHANGED")
        filter.addAction("android.intent.action.TIME_SET")
        filter.addAction("android.intent.action.BATTERY_LOW")
        filter.addAction("android.intent.action.BATTERY_OKAY")
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        filter.addAction("android.intent.action.USER_PRESENT")
        filter.addAction("androidx.wear.watchface.MockTime")
        filter.addAction("com.google.android.wearable.action.AMBIENT_STARTED")
        filter.addAction("com.google.android.wearable.action.AMBIENT_STOPPED")
        context.registerReceiver(receiver, filter, 4)
    }

    /**
     * Type 19 starts a work request: a random id, a spec keyed by that id's string and the worker
     * class name, and a tag set holding the class name; build() reads all three.
     */
    constructor(workerClass: Class<*>) {
        this.type = 19
        val uuid = UUID.randomUUID()
        this.primary = uuid
        this.secondary = WorkSpecEntry(Objects.requireNonNull((this.primary as UUID).toString()), workerClass.name)
        this.extra = linkedSetOf(workerClass.name)
    }

    /**
     * Type 27 wraps a styled-attribute array; the getters read it through secondary, and recycle()
     * must come after the last of them.
     */
    constructor(context: Context, attributes: TypedArray) {
        this.type = 27
        this.primary = context
        this.secondary = attributes
    }

    /**
     * Type 6 keeps the draw scope in extra, which the canvas, density, direction and size
     * accessors read and write; primary gets a holder that is given this object.
     */
    constructor(scope: CanvasDrawScope) {
        this.type = 6
        this.extra = scope
        this.primary = MultiTypeHolder(20, this)
    }

    /**
     * Type 14 holds a change callback, a copy-on-write list that can be iterated while entries are
     * added or removed, and a hash map.
     */
    constructor(onChange: Runnable) {
        this.type = 14
        this.secondary = CopyOnWriteArrayList<Any?>()
        this.extra = HashMap<Any?, Any?>()
        this.primary = onChange
    }

    /**
     * Type 23: primary is the fallback content that resolveEntry uses when no entry supplies one,
     * secondary is the stage state that render writes, and extra is the list of entries
     * resolveEntry scans.
     */
    constructor(content: Action) {
        this.type = 23
        this.primary = content
        this.secondary = HelpUiUtils.createStateHolder(ScreenStage(0))
        this.extra = ObserverList()
    }

    constructor(context: Context, locationManager: LocationManager) {
        this.type = 28
        this.extra = TwilightState()
        this.primary = context
        this.secondary = locationManager
    }

    /**
     * Type 3: primary is the list updateHierarchy rebuilds, secondary is the single measure object
     * measure() reuses on every call, and extra is the root that solve() runs.
     */
    constructor(root: ConstraintContainer) {
        this.type = 3
        this.primary = ArrayList<Any?>()
        this.secondary = WidgetMeasure()
        this.extra = root
    }

    /**
     * Type 29 records the state's value at construction, so hasChanged can later test by identity
     * whether it was replaced.
     */
    constructor(state: State, parent: ResourceHolder?) {
        this.type = 29
        this.primary = state
        this.secondary = parent
        this.extra = state.value
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            1 -> {
                // Type 1 buffers are read and written through the little-endian put/get helpers;
                // buffer is set to the same array object as secondary, not a copy, so writes
                // through either are seen by both.
                this.primary = ByteArray(4208)
                this.secondary = ByteArray(1072)
                this.extra = ByteArray(288)
                this.buffer = this.secondary
            }
            2 -> {
                // Type 2: a 16-entry LRU map for loaded fonts, an ArrayMap recording keys whose
                // load returned null, and the lock that getOrLoad and putCached hold around both.
                this.primary = FontLruMap(16)
                this.secondary = ArrayMap<Any?, Any?>()
                this.extra = LockObject(6)
            }
            9 -> {
                // Type 9 keeps three node sets; add() picks which of them receive a node, isQueued
                // checks the first two and hasPending checks all three.
                this.primary = MultiTypeHolder(29)
                this.secondary = MultiTypeHolder(29)
                this.extra = MultiTypeHolder(29)
            }
            10 -> {
                // Type 10 buffers have the same sizes, 1252, 1024 and 76 bytes, that save() writes
                // and load() checks in the header, so loading only succeeds for data saved by a
                // holder of this type.
                val stateBytes = ByteArray(1252)
                val state = NativeBuffer(0, stateBytes)
                this.primary = state
                this.secondary = NativeBuffer(0, ByteArray(1024))
                this.extra = NativeBuffer(0, ByteArray(76))
                Arrays.fill(stateBytes, 0, 1252, 0.toByte())
                // Defaults are written at fixed offsets in the state buffer through its native
                // address, so they land in the same bytes that readClipInt and readClipFloat read
                // back.
                Memory.putLong(state.at(0), 4692750812840460288L)
                Memory.putLong(state.at(308), 4692750812823683072L)
                Memory.putLong(state.at(316), 4692750811720056832L)
                val offsets = intArrayOf(344, 348, 352, 356, 376, 384)
                for (i in 0 until 6) {
                    Memory.putFloat(state.at(offsets[i]), 10.0)
                }
                Memory.putFloat(state.at(628), 10.0)
                Memory.putFloat(state.at(484), 100.0)
                Memory.putFloat(state.at(520), 1.5)
                Memory.putFloat(state.at(524), 1.5)
                Memory.putLong(state.at(532), 4776067404826411008L)
                Memory.putFloat(state.at(540), 50.0)
                Memory.putFloat(state.at(616), 100.0)
                // The 76-byte output buffer is cleared, then an 8-byte value is written at offset
                // 68, filling bytes 68 to 75, the last 8.
                val output = this.extra as NativeBuffer
                val outputBytes = output.bytes
                Arrays.fill(outputBytes, 0, outputBytes.size, 0.toByte())
                Memory.putLong(output.at(68), 1101004800L)
            }
            11 -> this.primary = ArrayMap<Any?, Any?>()
            21 -> this.primary = ArrayMap<Any?, Any?>()
            26 -> {
                // Type 26 starts with the empty thread map; secondary is a plain object used only
                // as the lock that set() takes.
                this.primary = AtomicReference<Any?>(ThreadMap.EMPTY)
                this.secondary = Any()
            }
            else -> this.extra = LockObject(6)
        }
    }

    /**
     * Converts milliseconds to whole seconds by integer division (12345 becomes 12) and divides
     * each value by 10 (123 becomes 12.3), passing rates through unchanged; the three arrays must
     * have equal length or require throws IllegalArgumentException before anything is stored.
     */
    fun importHistory(sensor: String, times: LongArray, values: FloatArray, rates: FloatArray): Int {
        val settings = this.secondary as SecondaryStore
        require(times.size == values.size)
        require(times.size == rates.size)
        val importer = this.extra as MirrorStore
        val timeCount = times.size
        val seconds = LongArray(timeCount)
        for (i in 0 until timeCount) {
            seconds[i] = times[i] / 1000L
        }
        val valueCount = values.size
        val scaled = FloatArray(valueCount)
        for (i in 0 until valueCount) {
            scaled[i] = values[i] / 10.0f
        }
        val count = importer.storePoints(seconds, scaled, rates, sensor).toInt()
        // The newest timestamp is recorded only when storePoints reports at least one point; it is
        // the largest positive input time, still in milliseconds, and if no time is above 0
        // nothing is recorded.
        if (count > 0) {
            val newest = times.asSequence().filter { it > 0L }.maxOrNull()
            if (newest != null) {
                settings.record("ottai-history", newest)
            }
        }
        return count
    }

    /**
     * Runs the previously posted runnable straight away before replacing it, so its event is
     * dispatched even if the handler has not reached it yet; the new one goes to the front of the
     * main queue, ahead of messages already waiting.
     */
    fun postDispatch(event: LifecycleEvent) {
        val pending = this.extra as ServiceDispatchRunnable?
        pending?.run()
        val runnable = ServiceDispatchRunnable(this.primary as LifecycleRegistry, event)
        this.extra = runnable
        (this.secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Releases the styled attributes in secondary; call it only after the last getColorStateList,
     * getDrawable, getDrawableIfKnown or getFont call on this holder.
     */
    fun recycle() {
        (this.secondary as TypedArray).recycle()
    }

    // Header: magic, version and the sizes of the three buffers, little endian
    fun load(bytes: ByteArray): Boolean {
        // The data must be exactly 2372 bytes, a 20-byte header plus 1252, 1024 and 76, and each
        // header int is rebuilt little-endian; the top byte needs no mask because shl 24 pushes
        // any sign-extended bits out of the int.
        if (bytes.size != 2372
            || ((bytes[0].toInt() and 0xff) or ((bytes[0 + 1].toInt() and 0xff) shl 8) or ((bytes[0 + 2].toInt() and 0xff) shl 16) or (bytes[0 + 3].toInt() shl 24)) != 1396919376
            || ((bytes[4].toInt() and 0xff) or ((bytes[4 + 1].toInt() and 0xff) shl 8) or ((bytes[4 + 2].toInt() and 0xff) shl 16) or (bytes[4 + 3].toInt() shl 24)) != 2
            || ((bytes[8].toInt() and 0xff) or ((bytes[8 + 1].toInt() and 0xff) shl 8) or ((bytes[8 + 2].toInt() and 0xff) shl 16) or (bytes[8 + 3].toInt() shl 24)) != 1252
            || ((bytes[12].toInt() and 0xff) or ((bytes[12 + 1].toInt() and 0xff) shl 8) or ((bytes[12 + 2].toInt() and 0xff) shl 16) or (bytes[12 + 3].toInt() shl 24)) != 1024
            || ((bytes[16].toInt() and 0xff) or ((bytes[16 + 1].toInt() and 0xff) shl 8) or ((bytes[2 + 16].toInt() and 0xff) shl 16) or (bytes[16 + 3].toInt() shl 24)) != 76
        ) {
            // On any mismatch nothing is copied, so the three buffers keep their current contents.
            return false
        }
        // Copies header-relative ranges 20 to 1272, 1272 to 2296 and 2296 to 2372 into state,
        // secondary and output, the same offsets save() writes.
        bytes.copyInto((this.primary as NativeBuffer).bytes, 0, 20, 1272)
        bytes.copyInto((this.secondary as NativeBuffer).bytes, 0, 1272, 2296)
        bytes.copyInto((this.extra as NativeBuffer).bytes, 0, 2296, 2372)
        return true
    }

    /**
     * Looks the key up first in the LRU map, then in the map of null results, under the shared
     * lock; a hit returns its stored result, which is null for a recorded failed load, so such a
     * key is not loaded again.
     */
    suspend fun getOrLoad(key: DelayedUnit, options: ResourceProvider, loader: suspend () -> Any?): Any? {
        val cacheKey = FontCacheKey(key)
        synchronized(this.extra as LockObject) {
            var entry = (this.primary as FontLruMap).get(cacheKey) as AsyncFontResult?
            if (entry == null) {
                entry = (this.secondary as ArrayMap<Any?, Any?>).get(cacheKey) as AsyncFontResult?
            }
            if (entry != null) {
                return entry.result
            }
        }
        // The loader runs outside the lock, because a suspend call cannot sit inside a
        // synchronized block; two callers that both miss may both load, and the later put replaces
        // the earlier one.
        val value = loader()
        synchronized(this.extra as LockObject) {
            if (value == null) {
                (this.secondary as ArrayMap<Any?, Any?>).put(cacheKey, AsyncFontResult(null))
            } else {
                (this.primary as FontLruMap).put(cacheKey, AsyncFontResult(value))
            }
        }
        return value
    }

    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?) {
        // Non-main threads serialise their writes on the lock in secondary, while get() reads the
        // map from the AtomicReference without locking.
        val threadId = Thread.currentThread().id
        // The main thread writes straight to extra without taking the lock. All other
        // threads share the map held in primary.
        if (threadId == ThreadMap.MAIN_THREAD_ID) {
            this.extra = value
            return
        }
        synchronized(this.secondary as Any) {
            val map = (this.primary as AtomicReference<Any?>).get() as ThreadMap
            val index = map.find(threadId)
            // A thread already present is updated in place; a new thread gets the map returned by
            // newWith stored as the current one.
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (this.primary as AtomicReference<Any?>).set(map.newWith(threadId, value))
        }
    }

    /**
     * The canvas, density, layout direction and size accessors each read or write one field of the
     * draw scope in extra (c, a, b and d); the scope must already be set by the type-6
     * constructor.
     */
    fun setCanvas(canvas: DrawCanvas) {
        (this.extra as CanvasDrawScope).g.c = canvas
    }

    fun setDensity(density: DensityProvider) {
        (this.extra as CanvasDrawScope).g.a = density
    }

    /**
     * Stores the raw IEEE 754 bits through the int writer, so 1.0f (bits 0x3F800000) becomes bytes
     * 00 00 80 3F at offset to offset + 3.
     */
    @JvmName("putFloat")
    fun putPrimaryFloat(value: Float, offset: Int) {
        putPrimaryInt(offset, java.lang.Float.floatToRawIntBits(value))
    }

    @JvmName("putHistoryFloat")
    fun putSecondaryFloat(value: Float, offset: Int) {
        putSecondaryInt(offset, java.lang.Float.floatToRawIntBits(value))
    }

    @JvmName("putHistoryInt")
    fun putSecondaryInt(offset: Int, value: Int) {
        // Writes least significant byte first; if offset + 3 is past the end, the bytes before it
        // are already written when the exception is thrown.
        val buffer = this.secondary as ByteArray
        buffer[offset] = value.toByte()
        buffer[offset + 1] = (value ushr 8).toByte()
        buffer[offset + 2] = (value ushr 16).toByte()
        buffer[offset + 3] = (value ushr 24).toByte()
    }

    @JvmName("putInt")
    fun putPrimaryInt(offset: Int, value: Int) {
        // Little-endian, like the other writers: 0x12345678 at offset 8 sets bytes 8 to 11 to
        // 0x78, 0x56, 0x34, 0x12.
        val buffer = this.primary as ByteArray
        buffer[offset] = value.toByte()
        buffer[offset + 1] = (value ushr 8).toByte()
        buffer[offset + 2] = (value ushr 16).toByte()
        buffer[offset + 3] = (value ushr 24).toByte()
    }

    fun setLayoutDirection(direction: LayoutDirection) {
        (this.extra as CanvasDrawScope).g.b = direction
    }

    @JvmName("putFilterFloat")
    fun putExtraFloat(value: Float, offset: Int) {
        putExtraInt(offset, java.lang.Float.floatToRawIntBits(value))
    }

    @JvmName("putFilterInt")
    fun putExtraInt(offset: Int, value: Int) {
        val buffer = this.extra as ByteArray
        buffer[offset] = value.toByte()
        buffer[offset + 1] = (value ushr 8).toByte()
        buffer[offset + 2] = (value ushr 16).toByte()
        buffer[offset + 3] = (value ushr 24).toByte()
    }

    fun setSize(size: Long) {
        (this.extra as CanvasDrawScope).g.d = size
    }

    @JvmName("getFilterFloat")
    fun getExtraFloat(offset: Int): Float {
        return java.lang.Float.intBitsToFloat(getExtraInt(offset))
    }

    @JvmName("getFilterInt")
    fun getExtraInt(offset: Int): Int {
        // Each byte is masked with 0xff before shifting so a negative byte does not fill the
        // higher bits with ones; bytes FF 00 00 00 give 255, not -1.
        val buffer = this.extra as ByteArray
        val low = (buffer[offset].toInt() and 0xff) or ((buffer[offset + 1].toInt() and 0xff) shl 8) or ((buffer[offset + 2].toInt() and 0xff) shl 16)
        return ((buffer[offset + 3].toInt() and 0xff) shl 24) or low
    }

    @JvmName("toBytes")
    fun save(): ByteArray {
        // Writes the header that load() checks, each int least significant byte first: 1252 is
        // 0x04E4, so bytes 8 to 11 are E4 04 00 00.
        val bytes = ByteArray(2372)
        for (i in 0 until 4) {
            bytes[0 + i] = (1396919376 ushr i * 8).toByte()
        }
        for (i in 0 until 4) {
            bytes[4 + i] = (2 ushr i * 8).toByte()
        }
        for (i in 0 until 4) {
            bytes[8 + i] = (1252 ushr i * 8).toByte()
        }
        for (i in 0 until 4) {
            bytes[12 + i] = (1024 ushr i * 8).toByte()
        }
        for (i in 0 until 4) {
            bytes[16 + i] = (76 ushr i * 8).toByte()
        }
        (this.primary as NativeBuffer).bytes.copyInto(bytes, 20)
        (this.secondary as NativeBuffer).bytes.copyInto(bytes, 1272)
        (this.extra as NativeBuffer).bytes.copyInto(bytes, 2296)
        return bytes
    }

    /**
     * Saves a0 and b0, sets both to 0 for the K and H calls with the requested width and height,
     * then restores them with a negative saved value replaced by 0, so a saved -5 comes back as 0
     * and 40 stays 40.
     */
    fun solve(container: ConstraintContainer, optimizationLevel: Int, width: Int, height: Int) {
        val minWidth = container.a0
        val minHeight = container.b0
        container.a0 = 0
        container.b0 = 0
        container.K(width)
        container.H(height)
        if (minWidth < 0) {
            container.a0 = 0
        } else {
            container.a0 = minWidth
        }
        if (minHeight < 0) {
            container.b0 = 0
        } else {
            container.b0 = minHeight
        }
        // The level is set on the root kept in extra, which need not be the container passed in,
        // and Q runs only after the container has been resized.
        val root = this.extra as ConstraintContainer
        root.s0 = optimizationLevel
        root.Q()
    }

    @Suppress("UNCHECKED_CAST")
    fun unregister() {
        // Takes the list out of the map, removes the colour list in extra, and puts the list back
        // only if entries remain, so an emptied list leaves no key behind; a key with no list
        // changes nothing.
        val observers = this.primary as ArrayMap<Any?, Any?>
        val key = this.secondary as String
        val list = observers.remove(key) as MutableList<Any?>?
        list?.remove(this.extra as ColorList)
        if (list != null && list.isNotEmpty()) {
            observers.put(key, list)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun updateHierarchy(container: ConstraintContainer) {
        // Rebuilds the list from scratch on each call, keeping only children whose o0 has 3 in
        // either of its first two entries, the same value measure() checks.
        val widgets = this.primary as ArrayList<Any?>
        widgets.clear()
        val size = container.p0.size
        for (i in 0 until size) {
            val widget = container.p0[i] as ConstraintItem
            val behaviours = widget.o0
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                widgets.add(widget)
            }
        }
        container.r0.a = true
    }

    override fun onComplicationData(t: BaseComplication?) {
        val expected = this.primary as ComplicationKind
        // A null argument counts as NO_DATA, which passes both checks and stores null as the
        // result.
        t?.validate()
        val noData = ComplicationKind.NO_DATA
        val received = t?.type ?: noData
        require(received != ComplicationKind.NOT_CONFIGURED && received != ComplicationKind.EMPTY) {
            "Cannot send data of TYPE_NOT_CONFIGURED or TYPE_EMPTY. Use TYPE_NO_DATA instead."
        }
        // Any failed check throws before the latch is counted down, so a thread waiting on that
        // latch is not released by that call.
        require(received == noData || received == expected) {
            "Complication data should match the requested type. Expected $expected got $received."
        }
        (this.secondary as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = t?.asWireComplicationData()
        (this.extra as CountDownLatch).countDown()
    }

    fun render(changed: Int, composer: Composer2) {
        composer.startRestartGroup(-1155284549)
        // Bit value 4 marks this holder as changed and 2 as unchanged; with changed 0 and no
        // change, dirty is 2, and because (2 and 3) equals 2 the composer is allowed to skip the
        // body.
        val dirty = (if (composer.changed(this)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val current = resolveEntry().first as ScreenContent?
            val state: State? = current?.scrollInfoProvider
            // selfChanged is true only when bits 1 to 3 of dirty hold exactly 4, meaning this
            // holder changed; the remembered effect is then rebuilt instead of reused.
            val selfChanged = (dirty and 0xe) == 4
            var effect = composer.rememberedValue()
            val empty: Any = Composer2.EMPTY
            if (selfChanged || effect === empty) {
                effect = ScreenStageEffect(this.secondary as MutableState2, null, 4)
                composer.updateRememberedValue(effect)
            }
            // The first effect is keyed by the current entry's scroll state, so it restarts
            // whenever resolveEntry finds a different state object.
            CatalogHelpers.launchedEffect(effect as Action, composer, state)
            // When the current entry holds a value, the function returns here, so the reset effect
            // below is not set up; the restart group is closed and its recompose scope set first.
            if (state != null && state.value != null) {
                (this.secondary as MutableState2).value = ScreenStage(1)
                composer.endRestartGroup()?.block = Action { c, _ -> render(ChangedFlags.update(changed or 1), c as Composer2); KotlinUnit.INSTANCE }
                return
            }
            // Reached only when no current entry holds a value; the reset effect is keyed by Unit,
            // so it is created once and kept until this group leaves the composition.
            composer.startReplaceableGroup(-1508716370)
            var reset = composer.rememberedValue()
            if (selfChanged || reset === empty) {
                reset = ScreenStageEffect(this.secondary as MutableState2, null, 12)
                composer.updateRememberedValue(reset)
            }
            CatalogHelpers.launchedEffect(reset as Action, composer, KotlinUnit.INSTANCE)
            composer.endReplaceableGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block calls render again with bit 1 of changed set, so recomposition
        // re-enters through the same path.
        val scope: RestartScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.block = Action { c, _ -> render(ChangedFlags.update(changed or 1), c as Composer2); KotlinUnit.INSTANCE }
        }
    }

    /**
     * Ordinal 0 queues the node in the first and third sets and 1 in the second and third; 2 and 3
     * queue it only in the third if it has a lookahead root, else in the first or second set; any
     * other ordinal throws.
     */
    fun add(node: LayoutNode, kind: Invalidation) {
        val first = this.primary as MultiTypeHolder
        val second = this.secondary as MultiTypeHolder
        val third = this.extra as MultiTypeHolder
        when (kind.ordinal) {
            0 -> {
                first.addNode(node)
                third.addNode(node)
            }
            1 -> {
                second.addNode(node)
                third.addNode(node)
            }
            2 -> {
                if (node.lookaheadRoot != null) {
                    third.addNode(node)
                } else {
                    first.addNode(node)
                }
            }
            3 -> {
                if (node.lookaheadRoot != null) {
                    third.addNode(node)
                } else {
                    second.addNode(node)
                }
            }
            else -> ArgumentUtils.throwNoWhenBranchMatched()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): WorkRequest {
        val id = this.primary as UUID
        val spec = this.secondary as WorkSpecEntry
        val tags = this.extra as LinkedHashSet<String>
        // The request holds the current spec object, so the trace tag set below still reaches it,
        // because current and spec are the same object.
        val request = WorkRequest(id, spec, tags)
        val constraints = spec.constraints
        // True if there are content URI triggers or the work requires battery-not-low, charging or
        // idle; each of these makes an expedited request fail.
        val hasOtherConstraints = !((constraints.contentUriTriggers as Collection<*>).isEmpty() && !constraints.requiresBatteryNotLow && !constraints.requiresCharging && !constraints.requiresDeviceIdle)
        val current = this.secondary as WorkSpecEntry
        if (current.expedited) {
            // Expedited requests reject every constraint checked above, and reject any value above
            // 0 in the initial delay.
            require(!hasOtherConstraints) { "Expedited jobs only support network and storage constraints" }
            require(current.initialDelay <= 0L) { "Expedited jobs cannot be delayed" }
        }
        val traceTag = current.traceTag
        if (traceTag == null) {
            // Uses the last dot-separated part of the worker class name, so a.b.SyncWorker becomes
            // SyncWorker, cut to 127 characters; a tag already longer than 127 is cut the same
            // way.
            val parts = current.workerClassName.split(".")
            val name = if (parts.size == 1) parts[0] else parts.last()
            current.traceTag = if (name.length > 127) name.take(127) else name
        } else if (traceTag.length > 127) {
            (this.secondary as WorkSpecEntry).traceTag = traceTag.take(127)
        }
        // After building, the builder gets a new id and a new spec object built from the old
        // fields, so a later build() does not reuse the returned request's id or spec; the tag set
        // in extra stays the same object.
        val newId = UUID.randomUUID()
        this.primary = newId
        val idString = newId.toString()
        val old = this.secondary as WorkSpecEntry
        this.secondary = WorkSpecEntry(
            idString, old.state, old.workerClassName, old.inputMergerClassName, OutputData(old.input), OutputData(old.output), old.initialDelay, old.intervalDuration, old.flexDuration, WorkConstraints(old.constraints), old.runAttemptCount, old.backoffPolicy,
            old.backoffDelayDuration, old.lastEnqueueTime, old.minimumRetentionDuration, old.scheduleRequestedAt, old.expedited, old.outOfQuotaPolicy, old.periodCount, old.nextScheduleTimeOverride, old.nextScheduleTimeOverrideGeneration, old.stopReason, old.traceTag, old.backoffOnSystemInterruptions
        )
        return request
    }

    fun isQueued(node: LayoutNode): Boolean {
        // True only for a node with a lookahead root that sits in the first or second set; a node
        // queued only in the third set gives false.
        val detached = node.lookaheadRoot == null
        val queued = ((this.primary as MultiTypeHolder).target as DepthSortedNodeSet).contains(node) || ((this.secondary as MultiTypeHolder).target as DepthSortedNodeSet).contains(node)
        return !detached && queued
    }

    fun resolveEntry(): Pair<ScreenContent?, Action?> {
        val entries = this.extra as ObserverList
        val size = entries.size
        var current: ScreenContent? = null
        var content: Action? = null
        // Every entry is scanned and later entries win: the last non-null timeText becomes the
        // content and the last entry whose scroll value is non-null becomes current.
        for (i in 0 until size) {
            val entry = entries[i] as ScreenContent
            val block = entry.timeText
            if (block != null) {
                content = block
            }
            if (entry.scrollInfoProvider.value != null) {
                current = entry
            }
        }
        // Content falls back to primary and then to the empty time text, so it is never null,
        // while current is null when no entry has a scroll value.
        if (content == null) {
            content = this.primary as Action?
            if (content == null) {
                content = ScaffoldSingletons.emptyTimeText
            }
        }
        return Pair(current, content)
    }

    @JvmName("getFloat")
    fun getPrimaryFloat(offset: Int): Float {
        return java.lang.Float.intBitsToFloat(getPrimaryInt(offset))
    }

    fun readClipFloat(offset: Int): Float {
        // Offsets 0 to 1248 are accepted, so a 4-byte read ends at byte 1251, the last of the
        // 1252-byte state buffer; outside that range the error is logged and 0 is returned, which
        // callers cannot tell apart from a stored 0.
        if (offset >= 0 && offset < 1249) {
            return ClipReader.readFloat(this.primary as NativeBuffer, offset).toFloat()
        }
        Logger.error("clip float offset out of range: $offset")
        return 0.0f
    }

    fun get(): Any? {
        val threadId = Thread.currentThread().id
        // Mirrors set(): the main thread reads extra directly, and other threads read the current
        // map without locking; a thread that never called set gets null, the same as one that set
        // null.
        if (threadId == ThreadMap.MAIN_THREAD_ID) {
            return this.extra
        }
        val map = (this.primary as AtomicReference<*>).get() as ThreadMap
        val index = map.find(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    fun getCanvas(): DrawCanvas {
        return (this.extra as CanvasDrawScope).g.c
    }

    fun getColorStateList(index: Int): ColorStateList? {
        val attributes = this.secondary as TypedArray
        // Resolves through the resource id with the Context when there is one; the attribute's own
        // value is used when the attribute is absent, has no resource id, or the helper returns
        // null.
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = PackageNames.getColorStateList(this.primary as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    fun getDensity(): DensityProvider {
        return (this.extra as CanvasDrawScope).g.a
    }

    fun getDrawable(index: Int): Drawable? {
        val attributes = this.secondary as TypedArray
        // Unlike getColorStateList, a non-zero resource id returns the loader's result even if
        // that is null; only an absent attribute or id 0 falls back to the attribute's own
        // drawable.
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableLoader.INSTANCE.getDrawable(this.primary as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    fun getDrawableIfKnown(index: Int): Drawable? {
        // Locks the shared loader around its call, and returns null when there is no attribute or
        // no resource id rather than falling back to the attribute's value.
        if ((this.secondary as TypedArray).hasValue(index)) {
            val resourceId = (this.secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableLoader.INSTANCE
                val context = this.primary as Context
                val drawable: Drawable?
                synchronized(manager) {
                    drawable = manager.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    fun getFont(index: Int, style: Int, callback: FontCallback): Typeface? {
        // The TypedValue is created on first use and kept in extra for later calls; null comes
        // back when there is no resource id or the context is restricted.
        val resourceId = (this.secondary as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            var value = this.extra as TypedValue?
            if (value == null) {
                value = TypedValue()
                this.extra = value
            }
            val context = this.primary as Context
            if (!context.isRestricted) {
                return ResourceFonts.loadFont(context, resourceId, value, style, callback, true)
            }
        }
        return null
    }

    fun getLayoutDirection(): LayoutDirection {
        return (this.extra as CanvasDrawScope).g.b
    }

    fun getSize(): Long {
        return (this.extra as CanvasDrawScope).g.d
    }

    fun showTimePicker(activity: MainActivity, hour: Int, minute: Int, listener: TimeSetListener, onDone: Runnable) {
        // The listener is replaced on every call, so the most recent caller's listener is the one
        // in extra.
        this.extra = listener
        // The overlay is built once and reused: the first call creates the picker in secondary and
        // the overlay in primary, and later calls only re-lay it out, show it and bring it to the
        // front.
        if ((this.primary as AnimatedView?) == null) {
            Logger.info("NumberView", "new gettimepicker")
            this.secondary = TimePicker(activity)
            val button = Button(activity)
            button.setText(2131952057)
            button.setOnClickListener(ClickActionListener(13))
            val button1 = Button(activity)
            button1.setText(2131953695)
            button1.setOnClickListener(ContextClickAction(this, activity, 4))
            // The first button stays in the overlay but is hidden when the buttons flag is off.
            if (!ParcelReader.buttonsEnabled) {
                button.visibility = View.GONE
            }
            val picker: View = this.secondary as TimePicker
            val views = arrayOf(arrayOf<View>(button), arrayOf(picker), arrayOf<View>(button1))
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the picker fills the width at its
            // natural height, and the overlay fills the activity.
            picker.layoutParams = ViewGroup.LayoutParams(-1, -2)
            val view: View = AnimatedView(activity, CallbackAdapter(7, activity), *views)
            view.setBackgroundColor(Applic.backgroundColor)
            activity.addContentView(view, ViewGroup.LayoutParams(-1, -1))
            this.primary = view
            val density = GlucoseCurve.metrics.density.toDouble()
            // Padding is 5 dp on top and 2 dp below, truncated: at density 2.75 that is 13 and 5
            // pixels.
            view.setPadding(0, (5.0 * density).toInt(), 0, (density * 2.0).toInt())
        } else {
            Logger.info("NumberView", "old gettimepicker")
            (this.primary as AnimatedView).requestLayout()
            (this.primary as AnimatedView).visibility = View.VISIBLE
            (this.primary as AnimatedView).bringToFront()
        }
        (this.secondary as TimePicker).setIs24HourView(Applic.hour24)
        MainActivity.addBackAction(ActionRunnable(this, onDone, activity, 3))
        (this.secondary as TimePicker).currentHour = hour
        (this.secondary as TimePicker).currentMinute = minute
    }

    @JvmName("getHistoryFloat")
    fun getSecondaryFloat(offset: Int): Float {
        return java.lang.Float.intBitsToFloat(getSecondaryInt(offset))
    }

    override fun toString(): String {
        when (this.type) {
            // Only type 16 gets this format, which includes just the non-null parts: with only an
            // action VIEW the result is NavDeepLinkRequest{ action=VIEW }.
            16 -> {
                val mimeType = this.extra as String?
                val action = this.secondary as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = this.primary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> {
                // Every other type uses the default Object string.
                return super.toString()
            }
        }
    }

    @JvmName("getHistoryInt")
    fun getSecondaryInt(offset: Int): Int {
        val buffer = this.secondary as ByteArray
        // Same little-endian decode as getExtraInt, applied to the secondary byte array.
        val low = (buffer[offset].toInt() and 0xff) or ((buffer[offset + 1].toInt() and 0xff) shl 8) or ((buffer[offset + 2].toInt() and 0xff) shl 16)
        return ((buffer[offset + 3].toInt() and 0xff) shl 24) or low
    }

    @JvmName("getInt")
    fun getPrimaryInt(offset: Int): Int {
        val buffer = this.primary as ByteArray
        val low = (buffer[offset].toInt() and 0xff) or ((buffer[offset + 1].toInt() and 0xff) shl 8) or ((buffer[offset + 2].toInt() and 0xff) shl 16)
        return ((buffer[offset + 3].toInt() and 0xff) shl 24) or low
    }

    fun readClipInt(offset: Int): Int {
        // Uses the same 0 to 1248 range as readClipFloat but reads native memory directly at the
        // buffer's address.
        if (offset >= 0 && offset < 1249) {
            return Memory.getInt((this.primary as NativeBuffer).at(offset))
        }
        Logger.error("clip int offset out of range: $offset")
        return 0
    }

    fun hasPending(): Boolean {
        // True if any of the three node sets is non-empty.
        return !(((this.primary as MultiTypeHolder).target as DepthSortedNodeSet).isEmpty() && ((this.extra as MultiTypeHolder).target as DepthSortedNodeSet).isEmpty() && ((this.secondary as MultiTypeHolder).target as DepthSortedNodeSet).isEmpty())
    }

    // True when this state or one of its parents no longer holds the remembered value
    fun hasChanged(): Boolean {
        // Compares by reference, so a new but equal value counts as changed; with no change here
        // the parent chain is checked, and a holder with no parent and an unchanged value returns
        // false.
        if ((this.primary as State).value === this.extra) {
            val parent = this.secondary as ResourceHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    fun measure(strategy: Int, measurer: WidgetMeasurer, widget: ConstraintItem): Boolean {
        // The same measure object is refilled on every call from the widget's o0, o() and i(), and
        // i is cleared first so the returned flag reflects only this measurer call.
        val measure = this.secondary as WidgetMeasure
        val behaviours = widget.o0
        val matchConstraints = widget.t
        measure.a = behaviours[0]
        measure.b = behaviours[1]
        measure.c = widget.o()
        measure.d = widget.i()
        measure.i = false
        measure.j = strategy
        val horizontalMatch = measure.a == 3
        val verticalMatch = measure.b == 3
        // A behaviour of 3 with V above 0 and a t entry of 4 is changed to 1 before measuring: o0
        // = [3, 1] with V 1.5 and t[0] = 4 gives a = 1.
        val horizontalRatio = horizontalMatch && widget.V > 0.0f
        val verticalRatio = verticalMatch && widget.V > 0.0f
        if (horizontalRatio && matchConstraints[0] == 4) {
            measure.a = 1
        }
        if (verticalRatio && matchConstraints[1] == 4) {
            measure.b = 1
        }
        // The measurer fills e, f, g, h and i, which are then copied onto the widget.
        measurer.b(widget, measure)
        widget.K(measure.e)
        widget.H(measure.f)
        widget.E = measure.h
        widget.Z = measure.g
        widget.E = widget.Z > 0
        // j is reset so the reused measure object does not carry this call's strategy into the
        // next one.
        measure.j = 0
        return measure.i
    }

    companion object {
        @JvmField var enabled: Boolean = false
        @JvmField var instance: ResourceHolder? = null

        @JvmStatic
        fun formatTime(millis: Long): String {
            // With the date-format setting on, the app's formatter is used; otherwise 24-hour
            // gives 07:05, and 12-hour maps hour 0 to 12:05am, 12 to 12:05pm and 13 to 1:05pm.
            if (Applic.useDateFormat) {
                return Applic.timeFormat.format(Date(millis))
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            if (Applic.hour24) {
                return String.format(Applic.locale, "%02d:%02d", hour, minute)
            }
            val suffix = if (hour >= 12) "pm" else "am"
            val hour12 = hour % 12
            val shownHour = if (hour12 != 0) hour12 else 12
            return String.format(Applic.locale, "%d:%02d%s", shownHour, minute, suffix)
        }

        @JvmStatic
        fun obtainAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): ResourceHolder {
            // No default style resource is passed; the caller owns the returned holder and must
            // call recycle() on it after reading.
            return ResourceHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        @JvmStatic
        fun putCached(holder: ResourceHolder, key: DelayedUnit, options: ResourceProvider, value: Any?) {
            val cacheKey = FontCacheKey(key)
            synchronized(holder.extra as LockObject) {
                if (value == null) {
                    (holder.secondary as ArrayMap<Any?, Any?>).put(cacheKey, AsyncFontResult(null))
                } else {
                    (holder.primary as FontLruMap).put(cacheKey, AsyncFontResult(value))
                }
            }
        }

        // Keeps the spinner's dropdown from taking focus
        @JvmStatic
        fun disableSpinnerFocus(spinner: Spinner) {
            // Reaches the private popup fields by reflection and acts only when the spinner's
            // popup is a ListPopupWindow holding a PopupWindow; any failure is logged and
            // swallowed, leaving focus unchanged.
            try {
                val declaredField = Spinner::class.java.getDeclaredField("mPopup")
                declaredField.isAccessible = true
                val obj = declaredField.get(spinner)
                if (obj is ListPopupWindow) {
                    val declaredField2 = ListPopupWindow::class.java.getDeclaredField("mPopup")
                    declaredField2.isAccessible = true
                    val obj2 = declaredField2.get(obj)
                    if (obj2 is PopupWindow) {
                        obj2.setFocusable(false)
                    }
                }
            } catch (th: Throwable) {
                Logger.error("NumberView", th)
            }
        }
    }
}
