/*
 * Gathers static helpers that share one companion object: a DP catalog store, a BLE error history,
 * byte and zip helpers, a CT5 frame encoder, a reflective text printer for generated messages,
 * constraint-layout run and chain resolution, accessibility text helpers, and Compose effect and
 * layout helpers. The catalog path runs loadImportedCatalog, then parseCatalogJson, then
 * collectEntries, and mergeCatalogs layers the cached result over EmbeddedCatalog.defaultEntries
 * by catalogKey. The imported catalog is cached in volatile companion fields after its first read,
 * and recordBleError does its preference read-modify-write while holding bleHistoryLock.
 * printMessage and printField call each other for nested messages, and resolveWidgetRun recurses
 * through anchor dependents. The remaining helpers keep no shared state and can be called in any
 * order.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.Base64
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.roundToInt
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import tk.gardetor.Applic
import unnamed.SemanticNode as SemanticsInfo

abstract class CatalogHelpers {

    abstract fun getChildView(index: Int): View?

    abstract fun isReady(): Boolean

    /**
     * The companion holds the process-wide state for the helpers: the imported catalog cache with
     * its timestamp, and the lock object that recordBleError uses for its preference updates.
     */
    companion object {
        /**
         * Stays null until loadImportedCatalog has read the preferences once with a context and
         * handler available. After that it is never reset here, so later edits to the stored JSON
         * are not seen until something else clears this field.
         */
        @Volatile
        @JvmField
        var importedCatalog: List<CatalogEntry>? = null

        /**
         * Copied from the importedCatalogAtMs preference each time importedCatalog is filled, with
         * 0 when that preference is absent. It is only assigned alongside importedCatalog, never
         * read here.
         */
        @Volatile
        @JvmField
        var importedCatalogAtMs: Long? = null

        @JvmField
        val zeroConfig: c1 = c1(0)

        /**
         * Serializes recordBleError's read, prune and write of the events_v1 preference within
         * this process, so two concurrent callers cannot both read the old history and overwrite
         * each other's new event.
         */
        @JvmField
        val bleHistoryLock = Any()

        @JvmField
        val cacheSpecSmall: ComposableLambda2 = ComposableLambda2(-689350768, ComposableContent(7), false)

        @JvmField
        val cacheSpecMedium: ComposableLambda2 = ComposableLambda2(-623134819, ComposableContent(8), false)

        @JvmField
        val cacheSpecLarge: ComposableLambda2 = ComposableLambda2(352401578, ComposableContent(9), false)

        @JvmField
        val cacheSpecHuge: ComposableLambda2 = ComposableLambda2(-1759434350, ComposableContent(21), false)

        @JvmField
        val emptyHolder: dh0 = dh0()

        @JvmField
        val defaultSpec: ICanHealthProfile = ICanHealthProfile(3, 120, 15, "iCan")

        @JvmField
        val emptyStackTrace: Array<StackTraceElement> = arrayOf()

        @JvmField
        val defaultLimits: LockObject = LockObject(2)

        @JvmField
        val nullLock = Any()

        @JvmField
        val zeroPair: LongArray = longArrayOf(0L, 0L)

        /**
         * Embedded entries are inserted first and imported ones second into a LinkedHashMap keyed
         * by catalogKey, so an imported entry replaces an embedded one with the same key but keeps
         * the embedded entry's position. Example: embedded A|X|1 and B|X|1, imported B|X|1 (new
         * content) and C|X|2, give [A, imported B, C].
         */
        @JvmStatic
        fun mergeCatalogs(): List<CatalogEntry> {
            val out = LinkedHashMap<String, CatalogEntry>()
            for (entry in EmbeddedCatalog.defaultEntries as List<CatalogEntry>) {
                out[catalogKey(entry)] = entry
            }
            // loadImportedCatalog is asserted non-null with !!, and it returns the empty list when
            // no context or handler exists yet, so the merge then yields only the embedded
            // entries.
            for (entry in loadImportedCatalog()!!) {
                out[catalogKey(entry)] = entry
            }
            return out.values.toList() as List<CatalogEntry>
        }

        @JvmStatic
        fun longsEqual(a: Long, b: Long): Boolean = a == b

        /**
         * Places a widget and everything connected to it into one WidgetGroup for the given
         * orientation (0 reads m0, other values read n0). When the widget already carries an id
         * that differs from containerRun's, the group with that id absorbs containerRun. A widget
         * without an id joins containerRun, a helper's group, or a new group with a fresh id. Each
         * member's anchors are then followed, so one call can gather a whole connected component.
         */
        @JvmStatic
        fun resolveWidgetRun(
            constraintWidget: ConstraintItem,
            orientation: Int,
            widgetRuns: ArrayList<WidgetGroup>,
            containerRun: WidgetGroup?
        ): WidgetGroup? {
            var run = containerRun
            // m0 and n0 start at -1 for a widget that has not been placed yet. The orientation
            // picks which of the two is read and later written.
            val runId = if (orientation == 0) {
                constraintWidget.m0
            } else {
                constraintWidget.n0
            }

            // Example: the widget's id is 5 while containerRun has b equal to 3. The loop finds
            // the group whose b is 5, the group of 3 is merged into it through c and removed from
            // widgetRuns, and the group of 5 is used from here on. If no group has b equal to 5,
            // run keeps containerRun, or stays null when containerRun was null.
            if (runId != -1 && (run == null || runId != run.b)) {
                for (index in 0 until widgetRuns.size) {
                    val candidate = widgetRuns[index]
                    if (candidate.b == runId) {
                        if (run != null) {
                            run.c(orientation, candidate)
                            widgetRuns.remove(run)
                        }
                        run = candidate
                        break
                    }
                }
            } else if (runId != -1) {
                // Reached only when the widget's id equals run.b, meaning the widget is already a
                // member of run, so nothing more is added.
                return run
            }

            if (run == null) {
                // An HelperWidget widget without a run joins the run of the first of its q0 entries in p0
                // that already has one for this orientation.
                if (constraintWidget is HelperWidget) {
                    var index = 0
                    var helperRunId: Int
                    while (true) {
                        if (index >= constraintWidget.q0) {
                            helperRunId = -1
                            break
                        }
                        val helperWidget = constraintWidget.p0[index]
                        if (orientation == 0) {
                            helperRunId = helperWidget.m0
                            if (helperRunId != -1) {
                                break
                            }
                        }
                        if (orientation == 1) {
                            helperRunId = helperWidget.n0
                            if (helperRunId != -1) {
                                break
                            }
                        }
                        index++
                    }
                    if (helperRunId != -1) {
                        for (runIndex in 0 until widgetRuns.size) {
                            val candidate = widgetRuns[runIndex]
                            if (candidate.b == helperRunId) {
                                run = candidate
                                break
                            }
                        }
                    }
                }
                // No existing group was found, so a group is built with an empty member list and
                // given the next value of the shared counter. The orientation is stored in its c
                // field.
                if (run == null) {
                    run = WidgetGroup()
                    run.a = ArrayList()
                    run.d = null
                    run.e = -1
                    // Ids come from the shared counter WidgetGroup.f, so each new run gets an id no
                    // earlier call has used.
                    run.b = WidgetGroup.f++
                    run.c = orientation
                }
                // Runs for a newly created group and also for a group found through a helper
                // widget's id.
                widgetRuns.add(run)
            }

            val members = run.a
            // This membership check ends the recursion: anchors point back at widgets already
            // added, and without the early return the mutual calls through ConstraintAnchor.b
            // would never stop.
            if (members.contains(constraintWidget)) {
                return run
            }
            members.add(constraintWidget)
            if (constraintWidget is Guideline) {
                // A Guideline widget links s0 with orientation 1 when t0 is 0 and 0 otherwise, whatever
                // orientation is being resolved.
                constraintWidget.s0.b(if (constraintWidget.t0 == 0) 1 else 0, run, widgetRuns)
            }

            // The group's id is written into m0 or n0 before the anchors are followed, so a
            // recursive call reaching this widget again through another path takes the early
            // return at the top instead of merging groups.
            val id = run.b
            if (orientation == 0) {
                constraintWidget.m0 = id
                constraintWidget.H.b(orientation, run, widgetRuns)
                constraintWidget.J.b(orientation, run, widgetRuns)
            } else {
                constraintWidget.n0 = id
                constraintWidget.I.b(orientation, run, widgetRuns)
                constraintWidget.L.b(orientation, run, widgetRuns)
                constraintWidget.K.b(orientation, run, widgetRuns)
            }
            // O is followed in both orientations, while H and J are followed only for orientation
            // 0 and I, L and K only for orientation 1.
            constraintWidget.O.b(orientation, run, widgetRuns)
            return run
        }

        /**
         * ConstraintAnchor.findDependents (read as b): every widget with an anchor connected to
         * this one is pulled into the widget group of the orientation.
         */
        private fun ConstraintAnchor.b(orientation: Int, run: WidgetGroup?, widgetRuns: ArrayList<WidgetGroup>) {
            for (dependent in dependents) {
                resolveWidgetRun(dependent.d, orientation, widgetRuns, run)
            }
        }

        // Depth of the nearest view up the parent chain carrying the tag; stops when another value is found.
        @JvmStatic
        fun findTaggedDepth(view: View?, tagKey: Int): Int {
            var current = view
            var depth = 0
            var matchDepth = Int.MAX_VALUE
            var matchTag: Any? = null
            // The walk does not stop at the first match. It keeps climbing and moves matchDepth up
            // to every ancestor whose tag equals the first tag found, and it stops only when it
            // meets a different non-null value. Example: the view (depth 0) has tag A, its parent
            // has none, its grandparent has A and the next ancestor has B, which returns 2. With
            // no tagged view the result stays Int.MAX_VALUE.
            while (current != null) {
                val tag = current.getTag(tagKey)
                if (tag != null) {
                    if (matchTag == null) {
                        matchTag = tag
                    } else if (tag != matchTag) {
                        return matchDepth
                    }
                    matchDepth = depth
                }
                depth += 1
                val parent: ViewParent? = MiscUtils.findViewParent(current)
                current = if (parent is View) parent else null
            }
            return matchDepth
        }

        @JvmStatic
        fun findTaggedRoot(view: View): View {
            if (!view.isAttachedToWindow) {
                return view
            }
            // Taking the minimum picks whichever of the two tags reaches the lower depth. When
            // neither tag is present, both calls give Int.MAX_VALUE and the depth test below never
            // matches.
            val targetDepth = Math.min(findTaggedDepth(view, 2131428103), findTaggedDepth(view, 2131428106))
            var previous = view
            var depth = 0
            var fallback = previous
            var current: View? = view
            while (current != null) {
                // At the target depth the view itself is returned when its parent is a ViewGroup.
                // Otherwise the view one step below it is returned.
                if (depth == targetDepth) {
                    if (current.parent !is ViewGroup) {
                        return previous
                    }
                    return current
                }
                // A view with a live WeakReference under tag 2131427452 ends the walk even before
                // targetDepth is reached.
                if (getTaggedWeakHost(current) != null) {
                    return current
                }
                depth++
                val parent: ViewParent? = MiscUtils.findViewParent(current)
                val next = if (parent is View) parent else null
                // fallback trails current by two steps. Example: the chain is v, then p, then
                // root, with no match. When current becomes null, previous is root and fallback is
                // p. With a single view, fallback is v itself.
                fallback = previous
                previous = current
                current = next
            }
            return fallback
        }

        @JvmStatic
        fun combineContexts(outer: Transformer, candidate: Transformer, includeInterceptor: Boolean): Transformer {
            val initial = false
            val hasCopyableElements = outer.apply(ContextCopyFold(27), initial) as Boolean
            val candidateHasCopyableElements = candidate.apply(ContextCopyFold(27), initial) as Boolean
            if (!hasCopyableElements && !candidateHasCopyableElements) {
                return outer.chain(candidate)
            }
            val empty = EmptyCoroutineContext.INSTANCE
            return (outer.apply(ContextCopyFold(28), empty) as Transformer).chain(
                if (candidateHasCopyableElements) candidate.apply(ContextCopyFold(29), empty) as Transformer else candidate
            )
        }

        // Fractional part of the value, rounded to one or two decimals, as hundredths.
        @JvmStatic
        fun fractionalHundredths(value: Float, oneDecimal: Boolean): Byte {
            // Example: 12.346 with two decimals rounds to 12.35, and subtracting the integer part
            // 12 gives 35. 12.346 with one decimal gives 12.3 and then 30. 12.96 with one decimal
            // rounds up to 13.0 and gives 100, because the integer part is taken from the
            // unrounded value.
            val rounded = if (oneDecimal) (value * 10.0f).roundToInt() / 10.0f else (value * 100.0f).roundToInt() / 100.0f
            // Masking with 0xff keeps the low eight bits before the conversion to Byte, so values
            // from 128 to 255 come out as negative bytes with the same bit pattern.
            return (((rounded - value.toInt()) * 100.0f).roundToInt() and 0xff).toByte()
        }

        @JvmStatic
        fun getTaggedWeakHost(view: View): s50? {
            val tag = view.getTag(2131427452)
            val reference: Reference<*>? = if (tag is WeakReference<*>) tag else null
            if (reference != null) {
                return reference.get() as s50?
            }
            return null
        }

        @JvmStatic
        fun hasRichContent(item: SemanticsInfo): Boolean {
            val toggleState = item.unmergedConfig.properties.get(SemanticsProps.TOGGLEABLE_STATE) as ToggleState?
            val properties = item.unmergedConfig.properties
            val role = properties.get(SemanticsProps.ROLE) as RoleValue?
            val hasToggleState = toggleState != null
            if (properties.get(SemanticsProps.SELECTED) as Boolean? != null && (role == null || role.value != 4)) {
                return true
            }
            return hasToggleState
        }

        @JvmStatic
        fun getSummaryText(item: SemanticsInfo, resources: Resources): String? {
            val config = item.unmergedConfig
            // Read from the unmerged configuration, so a description set only on a descendant is
            // not seen here.
            var summary: Any? = config.properties.get(SemanticsProps.STATE_DESCRIPTION)
            var emptyLabel: String? = null
            val properties = config.properties
            val toggleState = properties.get(SemanticsProps.TOGGLEABLE_STATE) as ToggleState?
            val role = properties.get(SemanticsProps.ROLE) as RoleValue?
            if (toggleState != null) {
                // Ordinals 0 and 1 add a default only for role 2, and ordinal 2 adds one for any
                // role. Any other ordinal calls ArgumentUtils.throwNoWhenBranchMatched() and returns null.
                val ordinal = toggleState.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ArgumentUtils.throwNoWhenBranchMatched()
                            return null
                        }
                        if (summary == null) {
                            summary = resources.getString(2131952817)
                        }
                    } else if (role != null && role.value == 2 && summary == null) {
                        summary = resources.getString(2131954530)
                    }
                } else if (role != null && role.value == 2 && summary == null) {
                    summary = resources.getString(2131954531)
                }
            }
            // Selection adds a default only when the role is absent or not 4, mirroring the role
            // test in hasRichContent.
            val toggled = properties.get(SemanticsProps.SELECTED) as Boolean?
            if (toggled != null) {
                if ((role == null || role.value != 4) && summary == null) {
                    summary = if (toggled) {
                        resources.getString(2131954259)
                    } else {
                        resources.getString(2131953650)
                    }
                }
            }
            // An indeterminate range gets one fixed string. Any other range gets a formatted
            // string whose format argument is 0, not the range's value.
            val progress = properties.get(SemanticsProps.PROGRESS_BAR_RANGE_INFO) as ProgressBarRangeInfo?
            if (progress != null) {
                if (progress !== ProgressBarRangeInfo.INDETERMINATE) {
                    if (summary == null) {
                        summary = resources.getString(2131954677, 0)
                    }
                } else if (summary == null) {
                    summary = resources.getString(2131952814)
                }
            }
            // The check uses the unmerged config, but the texts are read from a node rebuilt with
            // merging set to true, so descendants' descriptions and text count.
            if (properties.contains(SemanticsProps.EDITABLE_TEXT)) {
                val merged = SemanticsInfo(item.outerSemanticsNode, true, item.layoutNode, config).getConfig().properties
                val texts = merged.get(SemanticsProps.CONTENT_DESCRIPTION) as Collection<*>?
                if (texts == null || texts.isEmpty()) {
                    val options = merged.get(SemanticsProps.TEXT) as Collection<*>?
                    if (options == null || options.isEmpty()) {
                        val text = merged.get(SemanticsProps.EDITABLE_TEXT) as CharSequence?
                        if (text == null || text.length == 0) {
                            emptyLabel = resources.getString(2131954529)
                        }
                    }
                }
                // This assignment discards any summary chosen above. An editable node therefore
                // returns the empty-field string when its merged description, text and editable
                // text are all missing or empty, and null in every other case.
                summary = emptyLabel
            }
            return summary as String?
        }

        @JvmStatic
        fun getPrimaryOption(item: SemanticsInfo): AnnotatedText? {
            val enumOption = item.unmergedConfig.properties.get(SemanticsProps.EDITABLE_TEXT) as AnnotatedText?
            var listOption: AnnotatedText? = null
            val optionList = item.unmergedConfig.properties.get(SemanticsProps.TEXT) as List<*>?
            if (optionList != null) {
                listOption = CollectionUtils.firstOrNull(optionList) as AnnotatedText?
            }
            if (enumOption == null) {
                return listOption
            }
            return enumOption
        }

        @JvmStatic
        fun loadImportedCatalog(): List<CatalogEntry>? {
            var entries: List<CatalogEntry>? = emptyList()
            // Any non-null cached list returns at once, including a cached empty list, so a blank
            // or unparsable import is not read again.
            importedCatalog?.let { return it }
            val ctx = Applic.appContext
            // Without a context or Applic.handler, the empty list is returned but not cached, so the next
            // call tries again.
            if (ctx == null || Applic.handler == null) {
                return entries
            }
            val json = ctx.getSharedPreferences("AiDexDpCatalogPrefs", Context.MODE_PRIVATE)
                .getString("importedCatalogJson", null) ?: ""
            // A missing preference becomes "" through the elvis, so blank and absent JSON both
            // cache the empty list without calling the parser.
            if (StringUtils.isBlank(json)) {
                importedCatalog = entries
                importedCatalogAtMs = ctx.getSharedPreferences("AiDexDpCatalogPrefs", Context.MODE_PRIVATE)
                    .getLong("importedCatalogAtMs", 0L)
                return entries
            }
            // When parsing throws, entries keeps its initial empty list, which is then cached. A
            // bad import therefore behaves like no import until the cache is cleared.
            try {
                entries = parseCatalogJson(json)
            } catch (t: Throwable) {
                Logger.warn("AiDexDpCatalogProvider", "Failed to parse imported DP catalog: ${t.message}")
            }
            importedCatalog = entries
            importedCatalogAtMs = ctx.getSharedPreferences("AiDexDpCatalogPrefs", Context.MODE_PRIVATE)
                .getLong("importedCatalogAtMs", 0L)
            return entries
        }

        /**
         * For a BaseTask, the wrapped continuation is built once and kept, and later calls
         * return the kept one. Without a dispatcher, the BaseTask itself is kept. Other
         * continuations come back unchanged.
         */
        @JvmStatic
        fun getOrCreateInterceptor(continuation: Continuation): Continuation {
            val base = if (continuation is BaseTask) continuation else null
            if (base != null) {
                return base.intercepted()
            }
            return continuation
        }

        @JvmStatic
        suspend fun invokeCompletion(collector: FlowCollector, action: suspend FlowCollector.(Throwable?) -> Unit, cause: Throwable?) {
            try {
                action(collector, cause)
            } catch (e: Throwable) {
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        /**
         * Returns false whenever lc0.F(item) holds; otherwise true whenever config.isMergingSemanticsOfDescendants is set.
         */
        @JvmStatic
        fun shouldSkipItem(item: SemanticsInfo, resources: Resources): Boolean {
            if (!item.isHidden()) {
                val config = item.unmergedConfig
                // && binds tighter than ||, so the condition is true when the node has no
                // description, primary text, summary or rich content, or when hasNoVisibleChildren
                // is false. A non-merging node therefore returns true only when it has some such
                // content and hasNoVisibleChildren holds.
                if (!config.isMergingSemanticsOfDescendants) {
                    val labels = config.properties.get(SemanticsProps.CONTENT_DESCRIPTION) as List<*>?
                    if ((if (labels != null) CollectionUtils.firstOrNull(labels) as String? else null) == null &&
                        getPrimaryOption(item) == null && getSummaryText(item, resources) == null &&
                        !hasRichContent(item) || !hasNoVisibleChildren(item)
                    ) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun hasNoVisibleChildren(item: SemanticsInfo): Boolean {
            if (item.isFake) {
                return false
            }
            val children = item.getChildren(false, true)
            val size = children.size
            for (index in 0 until size) {
                if (!(children[index] as SemanticsInfo).isHidden()) {
                    return false
                }
            }
            // The walk follows layout parents, not semantics parents, and reads each parent's
            // collapsed semantics. A parent with no semantics is passed over.
            var current = item.layoutNode.getParent()
            while (current != null) {
                val config = current.getCollapsedSemantics()
                if (config != null && config.isMergingSemanticsOfDescendants) {
                    break
                }
                current = current.getParent()
            }
            return current == null
        }

        @JvmStatic
        fun newCoroutineContext(scope: ProviderSource, context: Transformer): Transformer {
            val combined = combineContexts(scope.getProvider(), context, true)
            val dispatcher = Dispatchers.DEFAULT
            return if (combined !== dispatcher && combined.resolve(InterceptorKey.INSTANCE) == null) combined.chain(dispatcher) else combined
        }

        @JvmStatic
        fun normalizeLabel(label: String?): String {
            val normalized: String? = if (label != null) {
                StringUtils.trim(label).toString()
                    .lowercase(Locale.US)
                    .replace('_', ' ')
                    .replace('-', ' ')
            } else {
                null
            }
            return normalized ?: ""
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseCatalogJson(json: String): List<CatalogEntry>? {
            val trimmed = StringUtils.trim(json).toString()
            if (!StringUtils.isBlank(trimmed)) {
                // Duplicates across the whole document collapse by catalogKey, so the returned
                // list has at most one entry per settingType, aidexVersion and version.
                val root = JSONTokener(trimmed).nextValue()
                val entries = LinkedHashMap<String, CatalogEntry>()
                collectEntries(root, entries)
                if (!entries.isEmpty()) {
                    return entries.values.toList() as List<CatalogEntry>
                }
                ArgumentUtils.throwIllegalArgument("no DP entries found in JSON")
                return null
            }
            ArgumentUtils.throwIllegalArgument("empty DP catalog JSON")
            return null
        }

        @JvmStatic
        fun multiplyMatrix4(result: FloatArray, lhs: FloatArray) {
            val a0 = dotRowColumn(lhs, 0, result, 0)
            val a1 = dotRowColumn(lhs, 0, result, 1)
            val a2 = dotRowColumn(lhs, 0, result, 2)
            val a3 = dotRowColumn(lhs, 0, result, 3)
            val a4 = dotRowColumn(lhs, 1, result, 0)
            val a5 = dotRowColumn(lhs, 1, result, 1)
            val a6 = dotRowColumn(lhs, 1, result, 2)
            val a7 = dotRowColumn(lhs, 1, result, 3)
            val a8 = dotRowColumn(lhs, 2, result, 0)
            val a9 = dotRowColumn(lhs, 2, result, 1)
            val a10 = dotRowColumn(lhs, 2, result, 2)
            val a11 = dotRowColumn(lhs, 2, result, 3)
            val a12 = dotRowColumn(lhs, 3, result, 0)
            val a13 = dotRowColumn(lhs, 3, result, 1)
            val a14 = dotRowColumn(lhs, 3, result, 2)
            val a15 = dotRowColumn(lhs, 3, result, 3)
            // All sixteen products are computed before any write because result is also the right
            // operand. Writing element 0 early would corrupt the column-0 inputs that later
            // products still read.
            result[0] = a0
            result[1] = a1
            result[2] = a2
            result[3] = a3
            result[4] = a4
            result[5] = a5
            result[6] = a6
            result[7] = a7
            result[8] = a8
            result[9] = a9
            result[10] = a10
            result[11] = a11
            result[12] = a12
            result[13] = a13
            result[14] = a14
            result[15] = a15
        }

        /**
         * VectorGroups.H and VectorGroups.O overwrite scratch before use, so its earlier contents do not matter.
         * result becomes scratch × result.
         */
        @JvmStatic
        fun multiplyAndStore(result: FloatArray, x: Float, y: Float, scratch: FloatArray) {
            // scratch is rebuilt by reset and translate before it is used as the left operand of
            // multiplyMatrix4, so its earlier contents never reach the product.
            MatrixOps.reset(scratch)
            MatrixOps.translate(scratch, x, y)
            multiplyMatrix4(result, scratch)
        }

        @JvmStatic
        fun printField(builder: StringBuilder, indent: Int, name: String, value: Any?) {
            // A repeated field prints each element under the same name instead of printing the
            // list as a single value.
            if (value is List<*>) {
                for (element in value) {
                    printField(builder, indent, name, element)
                }
            } else {
                // Maps are handled after this block: each entry is printed under the field's name,
                // which brings it back here as a Map.Entry and gives it a key/value block.
                if (value !is Map<*, *>) {
                    builder.append('\n')
                    for (n in 0 until indent) {
                        builder.append(' ')
                    }
                    builder.append(name)
                    // Strings are encoded as UTF-8 and passed through the same byte escaping as
                    // ProtoByteString values, so non-ASCII text and control characters print as
                    // escapes inside the quotes.
                    if (value is String) {
                        builder.append(": \"")
                        builder.append(MqUtils.escapeBytes(ProtoByteString(value.toByteArray(Charsets.UTF_8))))
                        builder.append('"')
                        return
                    }
                    if (value is ProtoByteString) {
                        builder.append(": \"")
                        builder.append(MqUtils.escapeBytes(value))
                        builder.append('"')
                        return
                    }
                    // printMessage is called with indent + 2 for the message's fields, and the
                    // closing brace is indented back to the field's own level.
                    if (value is GeneratedMessage) {
                        builder.append(" {")
                        printMessage(value, builder, indent + 2)
                        builder.append("\n")
                        for (n in 0 until indent) {
                            builder.append(' ')
                        }
                        builder.append("}")
                        return
                    }
                    if (value is Map.Entry<*, *>) {
                        builder.append(" {")
                        val nested = indent + 2
                        printField(builder, nested, "key", value.key)
                        printField(builder, nested, "value", value.value)
                        builder.append("\n")
                        for (n in 0 until indent) {
                            builder.append(' ')
                        }
                        builder.append("}")
                        return
                    }
                    // Any other value prints with toString after ": ". Integers, enums and other
                    // scalars end up here.
                    builder.append(": ")
                    builder.append(value!!.toString())
                    return
                }
                for (entry in value.entries) {
                    printField(builder, indent, name, entry)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(stream: InputStream, count: Int): ByteArray? {
            val bytes = ByteArray(count)
            var offset = 0
            while (offset < count) {
                // Each read fills only the unfilled tail, from offset up to count, so earlier
                // bytes are never overwritten.
                val read = stream.read(bytes, offset, count - offset)
                if (read < 0) {
                    ArgumentUtils.throwIllegalState(Helpers.joinStringIntString("Not enough bytes to read: ", count, ""))
                    return null
                }
                offset += read
            }
            return bytes
        }

        @JvmStatic
        @Throws(IOException::class)
        fun inflate(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
            val inflater = Inflater()
            val result: ByteArray
            try {
                result = ByteArray(uncompressedSize)
                val buffer = ByteArray(2048)
                var bytesRead = 0
                var bytesWritten = 0
                // The loop also ends when the inflater needs a preset dictionary. In that case
                // finished() is false, so the check after the loop throws unless the byte count
                // check throws first.
                while (!inflater.finished() && !inflater.needsDictionary() && bytesRead < compressedSize) {
                    val read = stream.read(buffer)
                    if (read < 0) {
                        val message = "Invalid zip data. Stream ended after $bytesRead bytes. Expected $compressedSize bytes"
                        throw IllegalStateException(message)
                    }
                    inflater.setInput(buffer, 0, read)
                    // Passing only the remaining space keeps inflate from writing past
                    // uncompressedSize. Output beyond that space is not produced in this call.
                    val remaining = uncompressedSize - bytesWritten
                    try {
                        bytesWritten += inflater.inflate(result, bytesWritten, remaining)
                        bytesRead += read
                    } catch (e: DataFormatException) {
                        val message = e.message
                        throw IllegalStateException(message)
                    }
                }
                // stream.read(buffer) may read past compressedSize when the stream holds more
                // data, and then this exact comparison fails as well.
                if (bytesRead != compressedSize) {
                    val message = "Didn't read enough bytes during decompression. expected=$compressedSize actual=$bytesRead"
                    throw IllegalStateException(message)
                }
                if (!inflater.finished()) {
                    throw IllegalStateException("Inflater did not finish")
                }
            } finally {
                // end releases the inflater's native memory on every path, including the
                // exceptions thrown above.
                inflater.end()
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndian(stream: InputStream, count: Int): Long {
            val bytes = readBytes(stream, count)
            var value = 0L
            for (index in 0 until count) {
                // The sum is assembled with + rather than |, which gives the same result because
                // each byte occupies its own 8-bit slot.
                value += (bytes!![index].toInt() and 0xff).toLong() shl (index * 8)
            }
            return value
        }

        /**
         * Nothing is recorded when code is null or fails st2.g after StringUtils.trim, when the message is
         * empty after StringUtils.trim, or when Applic.appContext is null.
         */
        @JvmStatic
        fun recordBleError(timeMs: Long, code: String?, message: String) {
            if (code == null) {
                return
            }
            var validCode: String? = StringUtils.trim(code).toString()
            if (!SensorNames.isValidName(validCode)) {
                validCode = null
            }
            if (validCode == null) {
                return
            }
            var trimmedMessage: String? = StringUtils.trim(message).toString()
            if (trimmedMessage!!.length <= 0) {
                trimmedMessage = null
            }
            if (trimmedMessage == null) {
                return
            }
            val context = Applic.appContext ?: return
            // The new event is built and the stored history is read, merged and written back under
            // the lock, so the whole read-modify-write happens as one step for callers in this
            // process.
            synchronized(bleHistoryLock) {
                val newEvents = listOf(BleErrorEvent(timeMs, validCode, trimmedMessage))
                val stored = context.getSharedPreferences("ble_error_history", Context.MODE_PRIVATE)
                    .getString("events_v1", null) ?: ""
                val history = if (StringUtils.isBlank(stored)) {
                    emptyList<Any?>()
                } else {
                    val urlDecoder = Base64.getUrlDecoder()
                    FutureUtil.mapNotNull(stored.lineSequence(), Dispatcher2(10, urlDecoder)).toList()
                }
                // The new event is placed before the decoded history, and the combined list is
                // pruned against the current wall clock, not against timeMs. It is then joined
                // with newline separators through ValueMapper(6) and written with apply, which
                // saves asynchronously.
                val pruned = BleErrorHistory.prune(CollectionUtils.plus(newEvents, history), System.currentTimeMillis())
                context.getSharedPreferences("ble_error_history", Context.MODE_PRIVATE).edit()
                    .putString("events_v1", CollectionUtils.joinToString(pruned, "\n", null, null, ValueMapper(6), 30))
                    .apply()
            }
        }

        /**
         * A new LifecycleEffects.Effect is stored when key changes or the slot still holds Composer2.EMPTY; otherwise the
         * remembered one stays.
         */
        @JvmStatic
        fun disposableEffect(key: Any?, effect: ComposeLambda2, composer: Composer2) {
            val changed = composer.changed(key)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer2.EMPTY) {
                remembered = LifecycleEffects.Effect(effect)
                composer.updateRememberedValue(remembered)
            }
            remembered as LifecycleEffects.Effect
        }

        // Prints the set fields of a generated message by reflecting over its getters.
        @JvmStatic
        fun printMessage(message: GeneratedMessage, builder: StringBuilder, indent: Int) {
            val getters = HashMap<String, Method>()
            val allMethods = HashMap<String, Method>()
            val getterNames = TreeSet<String>()
            val declaredMethods = message.javaClass.declaredMethods
            var index = 0
            // When several declared methods share a name, the last one in iteration order wins in
            // both maps. Only no-argument methods go into getters.
            for (method in declaredMethods) {
                allMethods[method.name] = method
                if (method.parameterTypes.size == 0) {
                    getters[method.name] = method
                    if (method.name.startsWith("get")) {
                        getterNames.add(method.name)
                    }
                }
            }
            for (getterName in getterNames) {
                // replaceFirst removes the first "get" from the name. For getUserName the suffix
                // is UserName, and the later steps give the field name user_name.
                val suffix = getterName.replaceFirst("get", "")
                val endsWithList = suffix.endsWith("List")
                var include = true
                // Example: getItemsList gives the field items, but only when the getter's return
                // type is exactly java.util.List. Names ending in OrBuilderList, or a bare
                // getList, fall through to the later checks.
                if (endsWithList && !suffix.endsWith("OrBuilderList") && suffix != "List") {
                    val fieldName = suffix.substring(0, 1).lowercase(Locale.getDefault()) +
                        suffix.substring(1, suffix.length - 4)
                    val method = getters[getterName]
                    if (method != null && method.returnType == List::class.java) {
                        printField(builder, indent, toSnakeCase(fieldName), GeneratedMessage.invokeOrDie(method, message))
                        continue
                    }
                }
                // Example: getAttrsMap gives the field attrs. The getter must return exactly
                // java.util.Map, be public and not be deprecated, or the name falls through to the
                // checks below.
                if (suffix.endsWith("Map") && suffix != "Map") {
                    val fieldName = suffix.substring(0, 1).lowercase(Locale.getDefault()) +
                        suffix.substring(1, suffix.length - 3)
                    val method = getters[getterName]
                    if (method != null && method.returnType == Map::class.java &&
                        !method.isAnnotationPresent(java.lang.Deprecated::class.java) &&
                        Modifier.isPublic(method.modifiers)
                    ) {
                        printField(builder, indent, toSnakeCase(fieldName), GeneratedMessage.invokeOrDie(method, message))
                        continue
                    }
                }
                // A property is printed only when a set method with the same suffix exists. A
                // FooBytes getter is skipped when getFoo also exists, so a string field is not
                // printed twice.
                if (allMethods["set$suffix"] == null ||
                    suffix.endsWith("Bytes") && getters.containsKey("get" + suffix.substring(0, suffix.length - 5))
                ) {
                    continue
                }
                val fieldName = suffix.substring(0, 1).lowercase(Locale.getDefault()) + suffix.substring(1)
                val getter = getters["get$suffix"]
                // With a has method, that method alone decides whether the field is printed, even
                // when the value equals its default.
                val hazzer = getters["has$suffix"]
                if (getter != null) {
                    val value = GeneratedMessage.invokeOrDie(getter, message)
                    // Without a has<Suffix> method, a value equal to its type's default is left
                    // out: false, 0, 0.0, "", ProtoByteString.EMPTY, the d(6) instance or the first enum constant.
                    // Any other type, Long included, always prints.
                    if (hazzer == null) {
                        val isDefault = when (value) {
                            is Boolean -> !value
                            is Int -> value.toInt() == 0
                            is Float -> value.toFloat() == 0.0f
                            is Double -> value.toDouble() == 0.0
                            is String -> value == ""
                            is ProtoByteString -> value == ProtoByteString.EMPTY
                            is LiteBase -> value === ((value as GeneratedMessage).dynamicMethod(6) as GeneratedMessage)
                            is Enum<*> -> value.ordinal == 0
                            else -> false
                        }
                        if (isDefault) {
                            include = false
                        }
                    } else {
                        include = GeneratedMessage.invokeOrDie(hazzer, message) as Boolean
                    }
                    if (include) {
                        printField(builder, indent, toSnakeCase(fieldName), value)
                    }
                }
            }
            // index has stayed 0 since its declaration. The loop prints each unknown field under
            // its tag shifted right by 3. Example: tag 42 prints under the name 5.
            val unknownFields = message.unknownFields
            if (unknownFields != null) {
                while (index < unknownFields.a) {
                    printField(builder, indent, (unknownFields.b[index] ushr 3).toString(), unknownFields.c[index])
                    index++
                }
            }
        }

        @JvmStatic
        fun disposableEffectPair(key1: Any?, key2: Any?, effect: ComposeLambda2, composer: Composer2) {
            // The non-short-circuit or calls changed for both keys on every pass, so the composer
            // always sees the same number of key comparisons, even when key1 has already changed.
            val changed = composer.changed(key1) or composer.changed(key2)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer2.EMPTY) {
                remembered = LifecycleEffects.Effect(effect)
                composer.updateRememberedValue(remembered)
            }
            remembered as LifecycleEffects.Effect
        }

        @JvmStatic
        fun runBlockingEmpty(block: Action): Any? {
            return CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, block)
        }

        @JvmStatic
        fun disposableEffectAll(keys: Array<Any?>, effect: ComposeLambda2, composer: Composer2) {
            // The key count is compared as well as each key, so adding or removing a key counts as
            // a change even when the remaining values match. Unlike the single- and two-key
            // versions, this one returns without touching the slot when nothing changed.
            val copy = Arrays.copyOf(keys, keys.size)
            var changed = composer.changed(copy.size)
            for (key in copy) {
                changed = changed or composer.changed(key)
            }
            val remembered = composer.rememberedValue()
            if (!changed && remembered !== Composer2.EMPTY) {
                return
            }
            composer.updateRememberedValue(LifecycleEffects.Effect(effect))
        }

        @JvmStatic
        fun scrollableModifier(
            modifier: Chainable,
            state: ValueSource2,
            orientation: Orientation,
            overscroll: TimedSource,
            enabled: Boolean,
            flingBehavior: FlingBehavior,
            interactionSource: FlowScope,
            bringIntoView: ScrollSpec
        ): Chainable {
            val vertical = Orientation.Vertical
            val base = NoOpModifier.INSTANCE
            return modifier.then(
                if (orientation == vertical) LayoutKit.shapedLayer(base, ScrollableClip.VERTICAL, 1042431) else LayoutKit.shapedLayer(base, ScrollableClip.HORIZONTAL, 1042431)
            ).then(ScrollableElement(state, orientation, enabled, flingBehavior, interactionSource, bringIntoView, overscroll))
        }

        @JvmStatic
        fun vectorIcon(image: ImageVector, modifier: Chainable, tint: Long, composer: Composer2, changed: Int) {
            var tintColor = tint
            composer.startRestartGroup(-1422850445)
            // Bit 0x4 or 0x2 records whether image differs from the last composition, and 0x400 is
            // always set. Any other bits come from the caller's changed flags.
            val dirty = changed or (if (composer.changed(image)) 4 else 2) or 0x400
            // The second argument is false only when dirty has bits 0x2, 0x10, 0x80 and 0x400 set
            // and bit 0 clear. In every other case the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    // The default tint is read from LocalContentColor unless the caller marked its
                    // defaults as already applied and the composer says they remain valid.
                    tintColor = (composer.consume(LocalContentColor.a) as ColorValue).value
                }
                composer.endDefaults()
                val density = composer.consume(CompositionLocals.densityLocal) as DensityProvider
                val defaultWidth = image.d
                val densityValue = density.getDensity()
                val widthBits = defaultWidth.toRawBits().toLong()
                // The remember key packs image.d's bits into the high 32 bits and the density's
                // bits into the low 32, so the painter is rebuilt when either one changes.
                val keyChanged = composer.changed((densityValue.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32))
                var remembered = composer.rememberedValue()
                if (keyChanged || remembered === Composer2.EMPTY) {
                    val group = GroupComponent()
                    VectorGroups.k(group, image.b)
                    val widthPx = density.toPx(24.0f)
                    val heightPx = density.toPx(24.0f)
                    // Packs width in the high 32 bits and height in the low 32, both taken from
                    // density.toPx(24f).
                    val size = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
                    // The literal 24.0f is never NaN, so the viewport is always 24 by 24. The
                    // unpacking of size into viewportWidth and viewportHeight never runs.
                    val viewportWidth = if (24.0f.isNaN()) Float.fromBits((size shr 32).toInt()) else 24.0f
                    val viewportHeight = if (24.0f.isNaN()) Float.fromBits((size and 0xffffffffL).toInt()) else 24.0f
                    val viewportWidthBits = viewportWidth.toRawBits().toLong()
                    val viewportSize = (viewportHeight.toRawBits().toLong() and 0xffffffffL) or (viewportWidthBits shl 32)
                    val painter = VectorPainter(group)
                    remembered = painter
                    val name = image.a
                    val imageTint = image.c
                    // An image.c of 16 gets no color filter; any other value gets TintFilter(imageTint,
                    // 5).
                    val colorFilter = if (imageTint != 16L) TintFilter(imageTint, 5) else null
                    val intrinsicSize = Size(size)
                    painter.f.setValue(intrinsicSize)
                    painter.g.setValue(false)
                    val vector = painter.h
                    vector.g.setValue(colorFilter)
                    vector.i.setValue(Size(viewportSize))
                    vector.c = name
                    composer.updateRememberedValue(remembered)
                }
                // The remembered painter is reused across recompositions until the key or image
                // changes, and painterIcon receives the final tint, which may be the consumed
                // default.
                painterIcon(remembered as VectorPainter, modifier, tintColor, composer, 440)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures tintColor after the defaults step, so a restart
                // reuses the resolved tint instead of reading LocalContentColor again.
                scope.block = IconRestartLambda(image, modifier, tintColor, changed)
            }
        }

        @JvmStatic
        fun encodeCalendarDate(calendar: Calendar): ByteArray {
            val year = calendar.get(Calendar.YEAR) - 1900
            val buffer = ByteArray(7)
            buffer[0] = 3.toByte()
            buffer[1] = (year and 0xFF).toByte()
            buffer[2] = ((calendar.get(Calendar.MONTH) + 1) and 0xFF).toByte()
            buffer[3] = (calendar.get(Calendar.DAY_OF_MONTH) and 0xFF).toByte()
            buffer[4] = (calendar.get(Calendar.HOUR_OF_DAY) and 0xFF).toByte()
            buffer[5] = (calendar.get(Calendar.MINUTE) and 0xFF).toByte()
            buffer[6] = (calendar.get(Calendar.SECOND) and 0xFF).toByte()
            return buffer
        }

        @JvmStatic
        fun painterIcon(painter: IndentKt, modifier: Chainable, tint: Long, composer: Composer2, changed: Int) {
            composer.startRestartGroup(113400192)
            // Each parameter has a two-bit slot in changed. Where the caller left a slot at zero,
            // the code compares the argument itself and sets the higher bit if it changed or the
            // lower bit if not. Slots the caller already filled are trusted as given.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(painter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // The second slot always compares the constant null, so after the first
                // composition it takes the unchanged bit.
                dirty = dirty or (if (composer.changed(null)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(tint)) 2048 else 1024)
            }
            // Same gate as in vectorIcon: the body is skipped only when every slot took its
            // unchanged bit and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // Masking with 0x1ffe drops bit 0 and keeps the four parameter slots before
                // passing them on to IconContent.a.
                IconContent.a(painter, modifier, tint, composer, dirty and 0x1ffe)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IconRestartLambda(painter, modifier, tint, changed, 1)
            }
        }

        /**
         * Acts only when frame is a CoroutineStackFrame and context holds the UndispatchedMarker.
         * It walks up through c(), stopping at a ReceiverJob (a dispatched coroutine) or the end of
         * the chain, calls q0 on the first UndispatchedCoroutine found and returns it, or null.
         */
        @JvmStatic
        fun undispatchedCompletion(frame: Continuation, context: Transformer, oldValue: Any?): UndispatchedCoroutine? {
            var completion: UndispatchedCoroutine? = null
            if (frame is CoroutineStackFrame && context.resolve(UndispatchedMarker.INSTANCE) != null) {
                var current: CoroutineStackFrame = frame
                while (current !is ReceiverJob) {
                    current = current.c() ?: break
                    if (current is UndispatchedCoroutine) {
                        completion = current
                        break
                    }
                }
                if (completion != null) {
                    completion.q0(context, oldValue)
                }
                return completion
            }
            return completion
        }

        /**
         * LaunchedEffectImpl is rebuilt with composer.applyCoroutineContext only when key changes or the slot still holds Composer2.EMPTY.
         */
        @JvmStatic
        fun launchedEffect(block: Action, composer: Composer2, key: Any?) {
            val context = composer.applyCoroutineContext
            val changed = composer.changed(key)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer2.EMPTY) {
                remembered = LaunchedEffectImpl(context, block)
                composer.updateRememberedValue(remembered)
            }
            remembered as LaunchedEffectImpl
        }

        @JvmStatic
        fun hasMatchConstraint(horizontalBehaviour: Int, verticalBehaviour: Int, horizontalType: Int, verticalType: Int): Boolean {
            return (horizontalType == 1 || horizontalType == 2 || (horizontalType == 4 && horizontalBehaviour != 2)) ||
                (verticalType == 1 || verticalType == 2 || (verticalType == 4 && verticalBehaviour != 2))
        }

        @JvmStatic
        fun launchedEffectPair(key1: Any?, key2: Any?, block: Action, composer: Composer2) {
            val context = composer.applyCoroutineContext
            // Both changed calls always run because of the non-short-circuit or, which keeps the
            // key comparisons the same on every pass.
            val changed = composer.changed(key1) or composer.changed(key2)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer2.EMPTY) {
                remembered = LaunchedEffectImpl(context, block)
                composer.updateRememberedValue(remembered)
            }
            remembered as LaunchedEffectImpl
        }

        // Appends a checksum over the given bytes as the last byte.
        @JvmStatic
        fun withChecksum(vararg values: Int): ByteArray {
            val length = values.size
            val result = ByteArray(length + 1)
            for (index in 0 until values.size) {
                result[index] = (values[index] and 0xff).toByte()
            }
            // The checksum slot still holds 0 when ListArrayUtils.checksum runs, and it is given
            // length − 1 together with the whole array. Each input int keeps only its low eight
            // bits.
            result[length] = ListArrayUtils.checksum(length - 1, result)
            return result
        }

        @JvmStatic
        fun launchedEffectTriple(key1: Any?, key2: Any?, key3: Any?, block: Action, composer: Composer2) {
            val context = composer.applyCoroutineContext
            // The non-short-circuit or runs all three changed calls on every pass, even after the
            // first one reports a change.
            val changed = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer2.EMPTY) {
                remembered = LaunchedEffectImpl(context, block)
                composer.updateRememberedValue(remembered)
            }
            remembered as LaunchedEffectImpl
        }

        @JvmStatic
        fun startWithReceiver(block: Action, receiver: Any?, completion: Continuation): Any? {
            val context = completion.getContext()
            // EmptyCoroutineContext.INSTANCE gets a frame without its own context; any other context is given to the frame.
            val wrapped: BaseTask = if (context === EmptyCoroutineContext.INSTANCE) PassThroughContinuation(completion) else PassThroughContinuation(completion, context)
            return block.invoke(receiver, wrapped)
        }

        @JvmStatic
        fun sideEffect(effect: ColorList, composer: Composer2) {
            composer.recordSideEffect(effect)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndian(stream: OutputStream, value: Long, count: Int) {
            val bytes = ByteArray(count)
            for (index in 0 until count) {
                bytes[index] = ((value shr (index * 8)) and 0xffL).toInt().toByte()
            }
            stream.write(bytes)
        }

        @JvmStatic
        fun subcomposeLayout(modifier: Chainable, measurePolicy: Action, composer: Composer2, changed: Int) {
            composer.startRestartGroup(-1298353104)
            // Same slot scheme as painterIcon: bits 0x6 belong to modifier and bits 0x30 to
            // measurePolicy. The measurePolicy slot is compared by instance, not by equals.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(measurePolicy)) 32 else 16)
            }
            // The body is skipped only when both slots took their unchanged bits and bit 0 is
            // clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The SubcomposeLayoutState is remembered without a key, so the same state survives every
                // recomposition at this call site.
                var remembered = composer.rememberedValue()
                if (remembered === Composer2.EMPTY) {
                    remembered = SubcomposeLayoutState(SubcomposeLayoutState.NO_SLOT_REUSE)
                    composer.updateRememberedValue(remembered)
                }
                // Shifting left by 3 moves the modifier slot from 0x6 to 0x30 and the
                // measurePolicy slot from 0x30 to 0x180, matching the callee's parameter order.
                // The 0x3f0 mask clears the callee's first slot, so the callee compares state
                // itself.
                subcomposeLayoutWithState(remembered as SubcomposeLayoutState, modifier, measurePolicy, composer, (dirty shl 3) and 0x3f0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the caller's original changed bits, not dirty, so a
                // restart redoes the comparisons itself.
                scope.block = RestartLambda(modifier, measurePolicy, changed, 9)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeShort(stream: ByteArrayOutputStream, value: Int) {
            writeLittleEndian(stream, value.toLong(), 2)
        }

        @JvmStatic
        fun subcomposeLayoutWithState(state: SubcomposeLayoutState, modifier: Chainable, measurePolicy: Action, composer: Composer2, changed: Int) {
            composer.startRestartGroup(-511989831)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(measurePolicy)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The key hash is captured before group 206 starts, so the node's key hash
                // reflects this call site rather than the inner group.
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                composer.startGroup(206, ComposeKeys.referenceKey)
                val current = composer.rememberedValue()
                // The CompositionContextImpl is created once per slot and kept in a Reference2. On
                // later passes only its composition-local scope is refreshed with the current
                // locals.
                var holder: Reference2? = if (current is Reference2) current else null
                if (holder == null) {
                    holder = Reference2(ReferenceHolder(CompositionContextImpl(composer, composer.compoundKeyHash)), -1)
                    composer.updateRememberedValue(holder)
                }
                val context = (holder.value as ReferenceHolder).reference as CompositionContextImpl
                val locals = composer.currentCompositionLocalMap()
                context.compositionLocalScope.setValue(locals)
                composer.endGroup(false)
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val localMap = composer.currentCompositionLocalMap()
                composer.startReusableNode()
                // A new layout node is created while inserting; otherwise the existing node at
                // this position is reused, and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                // The state's root, its composition context and the measure policy are set before
                // the modifier and key hash are set through LayoutDefaults.
                NodeUpdater.set(state.setRoot, composer, state)
                NodeUpdater.set(state.setCompositionContext, composer, context)
                NodeUpdater.set(state.setMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(LayoutDefaults.setLocalMap, composer, localMap)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized)
                NodeUpdater.set(LayoutDefaults.setKeyHash, composer, compositeKeyHash)
                composer.endGroup(true)
                // Unless the composer is skipping, a side effect that forces the state's children
                // to recompose is recorded after each pass that runs this code. The closure is
                // recreated when the state instance changes. The two replace groups with different
                // keys keep the slot layout of the two branches apart.
                if (!composer.isSkipping()) {
                    composer.startReplaceGroup(-1259245908)
                    val stateChanged = composer.changedInstance(state)
                    var remembered = composer.rememberedValue()
                    if (stateChanged || remembered === Composer2.EMPTY) {
                        remembered = ColorList { state.forceRecomposeChildren() }
                        composer.updateRememberedValue(remembered)
                    }
                    sideEffect(remembered as ColorList, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1259187287)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(state, modifier, measurePolicy, changed, 6)
            }
        }

        @JvmStatic
        fun applyChainConstraints(container: ConstraintContainer, system: ConstraintSolver, widgets: ArrayList<*>?, orientation: Int) {
            val direction: Int
            val chains: Array<ChainHead>
            val chainCount: Int
            // Orientation 0 reads y0 and B0 and uses anchor index 0. Any other orientation reads
            // z0 and A0 and uses index 2. Each widget's begin anchor sits at that index in P and
            // its end anchor at the index plus 1.
            if (orientation == 0) {
                chainCount = container.y0
                chains = container.B0
                direction = 0
            } else {
                chainCount = container.z0
                chains = container.A0
                direction = 2
            }

            for (chainIndex in 0 until chainCount) {
                val chain = chains[chainIndex]
                val defined = chain.q
                val first = chain.a
                val firstAnchors = first.P
                var parentAnchor: SolverVariable? = null
                // The walk runs only while q is false, and q is set to true right after, so
                // calling this again for the same ChainHead reuses the collected data instead of
                // counting widgets twice.
                if (!defined) {
                    // Walk the chain once to collect its visible, matched and weighted widgets.
                    val chainOrientation = chain.l
                    var offset = chainOrientation * 2
                    var widget = first
                    var previous = widget
                    var isChainEnd = false
                    while (!isChainEnd) {
                        // i counts every widget in the chain, including those whose f0 is 8. It is
                        // later compared with j to see whether every widget was counted as
                        // matched.
                        chain.i++
                        val nextInChain = widget.l0
                        val anchors = widget.P
                        nextInChain[chainOrientation] = null
                        widget.k0[chainOrientation] = null
                        // Widgets whose f0 is 8 are passed over for everything below, so they
                        // never become b, d, f or g and never add weight.
                        if (widget.f0 != 8) {
                            widget.h(chainOrientation)
                            anchors[offset].d()
                            val endOffset = offset + 1
                            anchors[endOffset].d()
                            anchors[offset].d()
                            anchors[endOffset].d()
                            if (chain.b == null) {
                                chain.b = widget
                            }
                            chain.d = widget
                            val behaviour = widget.o0[chainOrientation]
                            if (behaviour == 3) {
                                val matchType = widget.t[chainOrientation]
                                if (matchType == 0 || matchType == 3 || matchType == 2) {
                                    chain.j++
                                    val weight = widget.j0[chainOrientation]
                                    // Only positive weights add to the total, so zero and negative
                                    // weights leave k unchanged.
                                    if (weight > 0.0f) {
                                        chain.k += weight
                                    }
                                    // Match type 2 is counted in j but never goes into the matched
                                    // list, so the weighted split below never sees it. n records
                                    // any negative weight and o any non-negative one among listed
                                    // widgets.
                                    if (widget.f0 != 8 && behaviour == 3 && (matchType == 0 || matchType == 3)) {
                                        if (weight < 0.0f) {
                                            chain.n = true
                                        } else {
                                            chain.o = true
                                        }
                                        var matched = chain.h
                                        if (matched == null) {
                                            matched = ArrayList()
                                            chain.h = matched
                                        }
                                        matched.add(widget)
                                    }
                                    if (chain.f == null) {
                                        chain.f = widget
                                    }
                                    val lastMatched = chain.g
                                    if (lastMatched != null) {
                                        lastMatched.k0[chainOrientation] = widget
                                    }
                                    chain.g = widget
                                }
                                if (chainOrientation == 0) {
                                    if (widget.r == 0 && widget.u == 0) {
                                        widget.v
                                    }
                                } else if (widget.s == 0 && widget.x == 0) {
                                    widget.y
                                }
                            }
                        }
                        // Links l0 of the previous widget to this one, so l0 becomes a forward
                        // chain used later by the spread passes.
                        if (previous !== widget) {
                            previous.l0[chainOrientation] = widget
                        }
                        // A neighbour belongs to the chain only when both sides point at each
                        // other. Example: A's end connects to B, but B's begin connects to the
                        // container. Then B is not followed, and A becomes the last widget.
                        val connection = anchors[offset + 1].f
                        var next: ConstraintItem?
                        if (connection != null) {
                            next = connection.d
                            val back = next.P[offset].f
                            if (back == null || back.d !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next == null) {
                            next = widget
                            isChainEnd = true
                        }
                        previous = widget
                        widget = next
                    }
                    val firstVisibleWidget = chain.b
                    if (firstVisibleWidget != null) {
                        firstVisibleWidget.P[offset].d()
                    }
                    val lastVisibleWidget = chain.d
                    if (lastVisibleWidget != null) {
                        val lastAnchors = lastVisibleWidget.P
                        offset++
                        lastAnchors[offset].d()
                    }
                    // c is the last widget reached, whether or not it is visible. d is the last
                    // visible one.
                    chain.c = widget
                    // The head, whose style and bias are read later, is the last widget for
                    // horizontal chains with m set, and the first widget in every other case.
                    if (chainOrientation == 0 && chain.m) {
                        chain.e = widget
                    } else {
                        chain.e = first
                    }
                    // p holds when listed widgets had both negative and non-negative weights.
                    chain.p = chain.o && chain.n
                }
                chain.q = true

                // A null widget list means every chain is processed.
                if (widgets == null || widgets.contains(first)) {
                    val last = chain.c
                    val firstVisible = chain.b
                    var lastVisible = chain.d
                    val head = chain.e
                    var totalWeights = chain.k
                    val containerBehaviours = container.o0
                    val containerAnchors = container.P
                    // Behaviour 2 of the container in this orientation switches on the extra begin
                    // and end constraints added for wrap-content below.
                    val isWrapContent = containerBehaviours[orientation] == 2
                    val isChainSpread: Boolean
                    val isChainSpreadInside: Boolean
                    val isChainPacked: Boolean
                    var widget: ConstraintItem
                    if (orientation == 0) {
                        val style = head.h0
                        isChainSpread = style == 0
                        isChainSpreadInside = style == 1
                        isChainPacked = style == 2
                        widget = first
                    } else {
                        val style = head.i0
                        isChainSpread = style == 0
                        isChainSpreadInside = style == 1
                        isChainPacked = style == 2
                        widget = first
                    }

                    var done = false
                    while (!done) {
                        val anchors = widget.P
                        val behaviours = widget.o0
                        val begin = anchors[direction]
                        // Packed chains start at strength 1 and others at 4. In packed chains
                        // every widget after the first visible one is raised to 8.
                        var strength = if (isChainPacked) 1 else 4
                        var margin = begin.d()
                        val isMatchSpread = behaviours[orientation] == 3 && widget.t[orientation] == 0
                        val beginTarget = begin.f
                        // For widgets after the first, the margin of the target anchor is added to
                        // the widget's own begin margin, since consecutive widgets point at each
                        // other.
                        if (beginTarget != null && widget !== first) {
                            margin = beginTarget.d() + margin
                        }
                        if (isChainPacked && widget !== first && widget !== firstVisible) {
                            strength = 8
                        }
                        val target = begin.f
                        if (target != null) {
                            val beginVariable = begin.i
                            val targetVariable = target.i
                            // The first visible widget is passed strength 6 and every other widget
                            // strength 8 in this call.
                            if (widget === firstVisible) {
                                system.f(beginVariable, targetVariable, margin, 6)
                            } else {
                                system.f(beginVariable, targetVariable, margin, 8)
                            }
                            if (isMatchSpread && !isChainPacked) {
                                strength = 5
                            }
                            val finalStrength = if (widget === firstVisible && isChainPacked && widget.R[orientation]) 5 else strength
                            system.e(begin.i, begin.f!!.i, margin, finalStrength)
                        }
                        // With wrap content, every widget's begin is tied to the container's begin
                        // with strength 8, and visible widgets with behaviour 3 get an extra call
                        // linking their own end and begin with margin 0.
                        if (isWrapContent) {
                            if (widget.f0 != 8 && behaviours[orientation] == 3) {
                                system.f(anchors[direction + 1].i, anchors[direction].i, 0, 5)
                            }
                            system.f(anchors[direction].i, containerAnchors[direction].i, 0, 8)
                        }
                        val endTarget = anchors[direction + 1].f
                        var next: ConstraintItem?
                        if (endTarget != null) {
                            next = endTarget.d
                            val back = next.P[direction].f
                            if (back == null || back.d !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next != null) {
                            widget = next
                        } else {
                            done = true
                        }
                    }

                    // The end of the last visible widget is tied to the target of the chain's last
                    // widget, using strength 5 for a spread match-constraint widget ending on the
                    // container, or 4 for a packed chain ending on it, and then strength 6 in
                    // every case.
                    if (lastVisible != null) {
                        val lastAnchors = last.P
                        val endIndex = direction + 1
                        if (lastAnchors[endIndex].f != null) {
                            val end = lastVisible.P[endIndex]
                            val endTarget = end.f
                            if (lastVisible.o0[orientation] == 3 && lastVisible.t[orientation] == 0 && !isChainPacked &&
                                endTarget!!.d === container
                            ) {
                                system.e(end.i, endTarget.i, -end.d(), 5)
                            } else if (isChainPacked) {
                                val packedTarget = end.f
                                if (packedTarget!!.d === container) {
                                    system.e(end.i, packedTarget.i, -end.d(), 4)
                                }
                            }
                            system.g(end.i, last.P[endIndex].f!!.i, -end.d(), 6)
                        }
                    }

                    // With wrap content, the container's end is tied to the last widget's end
                    // using that anchor's margin.
                    if (isWrapContent) {
                        val endIndex = direction + 1
                        val containerEnd = containerAnchors[endIndex].i
                        val lastEnd = last.P[endIndex]
                        system.f(containerEnd, lastEnd.i, lastEnd.d(), 8)
                    }

                    // Distribute the matched widgets by their weights.
                    val matched = chain.h
                    if (matched != null) {
                        val size = matched.size
                        if (size > 1) {
                            // When there are negative weights but none non-negative, the total
                            // becomes the matched count. With mixed signs, negative-weight widgets
                            // are only given a single strength-4 call and skipped.
                            if (chain.n && !chain.p) {
                                totalWeights = chain.j.toFloat()
                            }
                            var previousMatched: ConstraintItem? = null
                            var previousWeight = 0.0f
                            for (index in 0 until size) {
                                val current = matched[index] as ConstraintItem
                                val weights = current.j0
                                val anchors = current.P
                                var weight = weights[orientation]
                                // Outside the mixed case a negative weight counts as 1.0, so
                                // matched widgets without a weight share the space equally.
                                if (weight < 0.0f) {
                                    if (chain.p) {
                                        system.e(anchors[direction + 1].i, anchors[direction].i, 0, 4)
                                        continue
                                    }
                                    weight = 1.0f
                                }
                                // A zero weight only gets a strength-8 call between its own end
                                // and begin. It never becomes the previous matched widget, so it
                                // is left out of the ratio rows.
                                val sign = if (weight > 0.0f) 1 else if (weight == 0.0f) 0 else -1
                                if (sign == 0) {
                                    system.e(anchors[direction + 1].i, anchors[direction].i, 0, 8)
                                } else {
                                    if (previousMatched != null) {
                                        val previousAnchors = previousMatched.P
                                        val previousBegin = previousAnchors[direction].i
                                        val endIndex = direction + 1
                                        val previousEnd = previousAnchors[endIndex].i
                                        val currentBegin = anchors[direction].i
                                        val currentEnd = anchors[endIndex].i
                                        val row = system.l()
                                        row.b = 0.0f
                                        // With equal weights, or when the total is 0, the row uses
                                        // ±1 coefficients, which asks for the previous and current
                                        // sizes to be equal.
                                        if (totalWeights != 0.0f && previousWeight != weight) {
                                            val variables = row.d
                                            if (previousWeight == 0.0f) {
                                                variables.g(previousBegin, 1.0f)
                                                row.d.g(previousEnd, -1.0f)
                                            } else if (sign == 0) {
                                                variables.g(currentBegin, 1.0f)
                                                row.d.g(currentEnd, -1.0f)
                                            } else {
                                                // Example: previous weight 1, current weight 2,
                                                // total 3 gives a ratio of (1/3)/(2/3) = 0.5. The
                                                // row holds previous begin − previous end +
                                                // 0.5·current end − 0.5·current begin, with constant
                                                // 0.
                                                val ratio = previousWeight / totalWeights / (weight / totalWeights)
                                                variables.g(previousBegin, 1.0f)
                                                row.d.g(previousEnd, -1.0f)
                                                row.d.g(currentEnd, ratio)
                                                row.d.g(currentBegin, -ratio)
                                            }
                                        } else {
                                            row.d.g(previousBegin, 1.0f)
                                            row.d.g(previousEnd, -1.0f)
                                            row.d.g(currentEnd, 1.0f)
                                            row.d.g(currentBegin, -1.0f)
                                        }
                                        system.c(row)
                                    }
                                    previousWeight = weight
                                    previousMatched = current
                                }
                            }
                        }
                    }

                    run centering@{
                        // A chain with a single visible widget, or a packed chain, is placed as
                        // one block between the first widget's begin target and the last widget's
                        // end target, using the head's bias (c0 horizontally, d0 vertically) and
                        // strength 7.
                        if (firstVisible != null && (firstVisible === lastVisible || isChainPacked)) {
                            val begin = firstAnchors[direction]
                            val lastAnchors = last.P
                            val endIndex = direction + 1
                            var end = lastAnchors[endIndex]
                            val beginTarget = begin.f
                            val beginVariable: SolverVariable? = if (beginTarget != null) beginTarget.i else null
                            val endTarget = end.f
                            val endVariable: SolverVariable? = if (endTarget != null) endTarget.i else null
                            val firstBegin = firstVisible.P[direction]
                            if (lastVisible != null) {
                                end = lastVisible.P[endIndex]
                            }
                            if (beginVariable != null && endVariable != null) {
                                // The bias is read from the head chosen earlier, which is not
                                // always the first widget.
                                val bias = if (orientation == 0) head.c0 else head.d0
                                val beginMargin = firstBegin.d()
                                val endMargin = end.d()
                                system.b(firstBegin.i, beginVariable, beginMargin, bias, endVariable, end.i, endMargin, 7)
                            }
                        } else {
                            // Spread: each visible widget is centered at 0.5 between the previous
                            // visible widget's end and the next visible widget's begin, with the
                            // chain's own targets used at both ends.
                            if (isChainSpread && firstVisible != null) {
                                val matchCount = chain.j
                                // Strength 8 is used only when every widget in the chain, counting
                                // those whose f0 is 8, went through the match-count increment.
                                // Example: 3 widgets with j equal to 3 use 8. With j equal to 2
                                // they use 5.
                                val applyFixed = matchCount > 0 && chain.i == matchCount
                                var current: ConstraintItem? = firstVisible
                                var previousVisible: ConstraintItem = firstVisible
                                while (true) {
                                    val previousAnchors = previousVisible.P
                                    if (current == null) {
                                        return@centering
                                    }
                                    val currentAnchors = current.P
                                    // Widgets whose f0 is 8 are passed over by following l0, so
                                    // neighbouring visible widgets are constrained directly to
                                    // each other.
                                    var next = current.l0[orientation]
                                    while (next != null && next.f0 == 8) {
                                        next = next.l0[orientation]
                                    }
                                    if (next != null || current === lastVisible) {
                                        val begin = currentAnchors[direction]
                                        val beginVariable = begin.i
                                        val beginTarget = begin.f
                                        var beginTargetVariable: SolverVariable? = if (beginTarget != null) beginTarget.i else null
                                        // For later widgets the begin target becomes the previous
                                        // visible widget's end instead of the anchor's own target.
                                        if (previousVisible !== current) {
                                            beginTargetVariable = previousAnchors[direction + 1].i
                                        } else if (current === firstVisible) {
                                            val firstTarget = firstAnchors[direction].f
                                            beginTargetVariable = if (firstTarget != null) firstTarget.i else null
                                        }
                                        val beginMargin = begin.d()
                                        val endIndex = direction + 1
                                        var endMargin = currentAnchors[endIndex].d()
                                        val nextAnchor: ConstraintAnchor?
                                        val nextVariable: SolverVariable?
                                        if (next != null) {
                                            nextAnchor = next.P[direction]
                                            nextVariable = nextAnchor.i
                                        } else {
                                            nextAnchor = last.P[endIndex].f
                                            nextVariable = if (nextAnchor != null) nextAnchor.i else null
                                        }
                                        val endVariable = currentAnchors[endIndex].i
                                        if (nextAnchor != null) {
                                            endMargin += nextAnchor.d()
                                        }
                                        var totalMargin = previousAnchors[endIndex].d() + beginMargin
                                        if (beginVariable != null && beginTargetVariable != null && nextVariable != null && endVariable != null) {
                                            // At the ends of the chain, only the first widget's
                                            // begin margin and the last widget's end margin are
                                            // used, not the sum with the neighbour's margin.
                                            if (current === firstVisible) {
                                                totalMargin = firstVisible.P[direction].d()
                                            }
                                            if (current === lastVisible) {
                                                endMargin = lastVisible!!.P[endIndex].d()
                                            }
                                            system.b(
                                                beginVariable, beginTargetVariable, totalMargin, 0.5f,
                                                nextVariable, endVariable, endMargin, if (applyFixed) 8 else 5
                                            )
                                        }
                                    }
                                    if (current.f0 != 8) {
                                        previousVisible = current
                                    }
                                    current = next
                                }
                            }
                            // Spread inside: only the inner visible widgets are centered between
                            // their neighbours, with strength 8 or 4. The first and last visible
                            // widgets are then fixed to the chain's targets with strength 5.
                            if (isChainSpreadInside && firstVisible != null) {
                                val matchCount = chain.j
                                val applyFixed = matchCount > 0 && chain.i == matchCount
                                var previousVisible: ConstraintItem = firstVisible
                                var current: ConstraintItem? = firstVisible
                                while (true) {
                                    val previousAnchors = previousVisible.P
                                    if (current == null) {
                                        break
                                    }
                                    val currentAnchors = current.P
                                    var next = current.l0[orientation]
                                    while (next != null && next.f0 == 8) {
                                        next = next.l0[orientation]
                                    }
                                    // The first and last visible widgets are skipped in this loop.
                                    // For the widget before the last one, next is cleared, so the
                                    // end side refers to the last visible widget's begin anchor.
                                    if (current !== firstVisible && current !== lastVisible && next != null) {
                                        if (next === lastVisible) {
                                            next = null
                                        }
                                        val begin = currentAnchors[direction]
                                        val beginVariable = begin.i
                                        val endIndex = direction + 1
                                        val previousEnd = previousAnchors[endIndex].i
                                        val beginMargin = begin.d()
                                        var endMargin = currentAnchors[endIndex].d()
                                        val nextAnchor: ConstraintAnchor?
                                        val nextVariable: SolverVariable?
                                        val nextTargetVariable: SolverVariable?
                                        if (next != null) {
                                            nextAnchor = next.P[direction]
                                            nextVariable = nextAnchor.i
                                            val nextTarget = nextAnchor.f
                                            nextTargetVariable = if (nextTarget != null) nextTarget.i else null
                                        } else {
                                            nextAnchor = lastVisible!!.P[direction]
                                            nextVariable = if (nextAnchor != null) nextAnchor.i else null
                                            nextTargetVariable = currentAnchors[endIndex].i
                                        }
                                        if (nextAnchor != null) {
                                            endMargin += nextAnchor.d()
                                        }
                                        val totalMargin = previousAnchors[endIndex].d() + beginMargin
                                        val strength = if (applyFixed) 8 else 4
                                        if (beginVariable != null && previousEnd != null && nextVariable != null && nextTargetVariable != null) {
                                            system.b(
                                                beginVariable, previousEnd, totalMargin, 0.5f,
                                                nextVariable, nextTargetVariable, endMargin, strength
                                            )
                                        }
                                    }
                                    if (current.f0 != 8) {
                                        previousVisible = current
                                    }
                                    current = next
                                }
                                val firstBegin = firstVisible.P[direction]
                                val firstTarget = firstAnchors[direction].f
                                val lastAnchors = lastVisible!!.P
                                val endIndex = direction + 1
                                val lastEnd = lastAnchors[endIndex]
                                val lastTarget = last.P[endIndex].f
                                // A single visible widget is centered at 0.5 between the chain's
                                // targets. Otherwise the first widget's begin and the last
                                // widget's end are each fixed to their targets.
                                if (firstTarget != null) {
                                    if (firstVisible !== lastVisible) {
                                        system.e(firstBegin.i, firstTarget.i, firstBegin.d(), 5)
                                    } else if (lastTarget != null) {
                                        system.b(
                                            firstBegin.i, firstTarget.i, firstBegin.d(), 0.5f,
                                            lastEnd.i, lastTarget.i, lastEnd.d(), 5
                                        )
                                    }
                                }
                                if (lastTarget != null && firstVisible !== lastVisible) {
                                    system.e(lastEnd.i, lastTarget.i, -lastEnd.d(), 5)
                                }
                            }
                        }
                    }

                    // For spread styles with distinct first and last visible widgets, both ends
                    // get a 0.5-bias centering call between the chain's outer targets.
                    if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible !== lastVisible) {
                        val firstVisibleAnchors = firstVisible.P
                        val begin = firstVisibleAnchors[direction]
                        if (lastVisible == null) {
                            lastVisible = firstVisible
                        }
                        val lastAnchors = lastVisible!!.P
                        val endIndex = direction + 1
                        var end = lastAnchors[endIndex]
                        val beginTarget = begin.f
                        val beginVariable: SolverVariable? = if (beginTarget != null) beginTarget.i else null
                        val endTarget = end.f
                        var endVariable: SolverVariable? = if (endTarget != null) endTarget.i else null
                        // When the chain's last widget is not the last visible one, the end target
                        // comes from the last widget's end connection, or null when it has none.
                        if (last !== lastVisible) {
                            val lastTarget = last.P[endIndex].f
                            if (lastTarget != null) {
                                parentAnchor = lastTarget.i
                            }
                            endVariable = parentAnchor
                        }
                        if (firstVisible === lastVisible) {
                            end = firstVisibleAnchors[endIndex]
                        }
                        if (beginVariable != null && endVariable != null) {
                            val beginMargin = begin.d()
                            val endMargin = lastAnchors[endIndex].d()
                            system.b(begin.i, beginVariable, beginMargin, 0.5f, endVariable, end.i, endMargin, 5)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun calculateAlignmentLine(placeable: LookaheadMarker, line: AlignmentRef): Int {
            val child = placeable.child
            if (child == null) {
                ArgumentUtils.throwIllegalState("Child of $placeable cannot be null when calculating alignment line")
            }
            // When the map holds the key with a null value, the method falls through and returns
            // Int.MIN_VALUE without asking the child.
            if (placeable.measureResult.alignmentLines.containsKey(line)) {
                val position = placeable.measureResult.alignmentLines[line] as Int?
                if (position != null) {
                    return position
                }
            } else {
                // replace runs with both flags raised so the child's position is up to date before
                // it is read. The flags are then put back to their previous values.
                val childPosition = child!!.get(line)
                if (childPosition != Int.MIN_VALUE) {
                    val wasPlacing = child.isShallowPlacing
                    val wasShallow = placeable.isPlacingForAlignment
                    // isShallowPlacing and isPlacingForAlignment are changed only for the replace() call and restored right after it.
                    child.isShallowPlacing = true
                    placeable.isPlacingForAlignment = true
                    placeable.replace()
                    child.isShallowPlacing = wasPlacing
                    placeable.isPlacingForAlignment = wasShallow
                    return childPosition + (if (line.horizontal) child.position and 0xffffffffL else child.position shr 32).toInt()
                }
            }
            return Int.MIN_VALUE
        }

        @JvmStatic
        fun toSnakeCase(name: String): String {
            val builder = StringBuilder()
            for (index in 0 until name.length) {
                val ch = name[index]
                if (Character.isUpperCase(ch)) {
                    builder.append("_")
                }
                builder.append(Character.toLowerCase(ch))
            }
            return builder.toString()
        }

        @JvmStatic
        fun catalogKey(entry: CatalogEntry): String {
            return entry.settingType + "|" + entry.aidexVersion + "|" + entry.version
        }

        @JvmStatic
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause != null) {
                    try {
                        closeable.close()
                        return
                    } catch (e: Throwable) {
                        cause.addSuppressed(e)
                        return
                    }
                }
                if (closeable is AutoCloseable) {
                    closeable.close()
                } else if (closeable is ExecutorService) {
                    val service: ExecutorService = closeable
                    if (service !== ForkJoinPool.commonPool()) {
                        var terminated = service.isTerminated
                        if (!terminated) {
                            service.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } else if (closeable is TypedArray) {
                    closeable.recycle()
                } else if (closeable is MediaMetadataRetriever) {
                    closeable.release()
                } else {
                    if (closeable !is MediaDrm) {
                        throw IllegalArgumentException()
                        return
                    }
                    closeable.release()
                }
            }
        }

        // Collects valid DP entries from any nesting of JSON objects and arrays.
        @JvmStatic
        fun collectEntries(node: Any?, entries: LinkedHashMap<String, CatalogEntry>) {
            if (node is JSONObject) {
                val settingType = StringUtils.trim(node.optString("settingType")).toString()
                val version = StringUtils.trim(node.optString("version")).toString()
                val rawContent = StringUtils.trim(node.optString("settingContent")).toString()
                // All whitespace inside settingContent is removed before validation. Example: "0a
                // 1B\n2c" becomes "0a1B2c" and is then uppercased through
                // Helpers.toUpperWithLocale with Locale.US.
                val whitespace = Pattern.compile("\\s+")
                val compact = whitespace.matcher(rawContent).replaceAll("")
                val locale = Locale.US
                val content = Helpers.toUpperWithLocale(locale, compact, locale)
                var entry: CatalogEntry? = null
                run validation@{
                    // settingType, version and content must all be non-blank, and the content must
                    // have an even length. Example: "ABC" is rejected, and so is any object
                    // without settingContent, since optString then gives "".
                    if (!StringUtils.isBlank(settingType) && !StringUtils.isBlank(version) && !StringUtils.isBlank(content) && content.length % 2 == 0) {
                        for (index in 0 until content.length) {
                            val ch = content[index]
                            // ':' is the character after '9' and 'G' the one after 'F', so only
                            // 0-9, A-F and a-f pass. One other character rejects the whole object,
                            // which is then searched as a container.
                            if ((ch < '0' || ch >= ':') && (ch < 'A' || ch >= 'G') && (ch < 'a' || ch >= 'g')) {
                                return@validation
                            }
                        }
                        // aidexVersion becomes "X" when missing or blank, which also feeds
                        // catalogKey. settingVersion may stay blank.
                        val rawAidexVersion = StringUtils.trim(node.optString("aidexVersion", "X")).toString()
                        val aidexVersion = if (StringUtils.isBlank(rawAidexVersion)) "X" else rawAidexVersion
                        val settingVersion = StringUtils.trim(node.optString("settingVersion")).toString()
                        entry = CatalogEntry(settingType, version, aidexVersion, settingVersion, content, RecordSource.IMPORTED)
                    }
                }
                val found = entry
                // Returning here means valid entries nested inside a valid entry are never
                // collected.
                if (found != null) {
                    entries[catalogKey(found)] = found
                    return
                }
                // Values that are not objects or arrays, such as strings and numbers, reach the
                // final else and are ignored.
                val keys = node.keys()
                while (keys.hasNext()) {
                    collectEntries(node.opt(keys.next()), entries)
                }
            } else if (node is JSONArray) {
                val length = node.length()
                for (index in 0 until length) {
                    collectEntries(node.opt(index), entries)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun deflate(data: ByteArray): ByteArray {
            // Level 1 is Deflater.BEST_SPEED. A DeflaterOutputStream given an external deflater
            // does not end it on close, so end runs in the finally to free its native memory.
            val deflater = Deflater(1)
            val out = ByteArrayOutputStream()
            try {
                DeflaterOutputStream(out, deflater).use { stream ->
                    stream.write(data)
                }
            } finally {
                // The stream is closed by use before end runs, so the compressed data is fully
                // flushed into out.
                deflater.end()
            }
            return out.toByteArray()
        }

        /**
         * Positions are two floats packed in a Long, x in the high 32 bits and y in the low;
         * node.packedSize packs width and height as ints the same way. Edges are inclusive, so left 10 and
         * width 20 accept x from 10 to 30. The result is false unless both the node and its layout node are attached.
         */
        @JvmStatic
        fun containsPosition(node: DragTargetNode, position: Long): Boolean {
            if (node.node.isAttached) {
                val coordinates = (node.coordinator as NodeCoordinator).layoutNode.nodes.outerCoordinator
                if (coordinates.layoutNode.isAttached) {
                    val offset = coordinates.toWindow(0L)
                    val left = Float.fromBits((offset shr 32).toInt())
                    val top = Float.fromBits((offset and 0xffffffffL).toInt())
                    val size = node.packedSize
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((position shr 32).toInt())
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun coroutineScopeOf(composer: Composer2): ProviderSource {
            val context = composer.applyCoroutineContext
            return CoroutineScope(context)
        }

        /**
         * A BaseTask block builds its own continuation. Otherwise a SuspendFunctionCoroutine runs it, given the
         * completion's context unless that is EmptyCoroutineContext.INSTANCE.
         */
        @JvmStatic
        fun createCoroutine(receiver: Continuation, completion: Continuation, block: Action): Continuation {
            if (block is BaseTask) {
                return block.create(completion, receiver)
            }
            val context = completion.getContext()
            if (context === EmptyCoroutineContext.INSTANCE) {
                return SuspendFunctionCoroutine(completion, receiver, block)
            }
            return SuspendFunctionCoroutine(completion, context, block, receiver)
        }

        // Builds the 14-byte CT5 frame: fixed header, scrambled payload and checksum.
        @JvmStatic
        fun encodeCt5(primary: Float, secondary: Float, key: Int, code: String): ByteArray? {
            // Keys outside 0..255 go to throwIllegalArgument. The code is cut to at most four
            // characters, padded by StringUtils.padStart to four, and encoded as US-ASCII, where
            // unmappable characters become '?'.
            if (key >= 0 && key < 256) {
                val codeBytes = StringUtils.padStart(4, StringUtils.take(4, code)).toByteArray(Charsets.US_ASCII)
                val plain = ByteArray(12)
                // Each value contributes its integer part clamped to 0..255 and its fraction in
                // hundredths: two decimals for primary, one for secondary. Example: primary 300.5
                // gives 255 and 50. Bytes 4 to 7 are fixed, and the code bytes are copied from
                // index 8.
                plain[0] = primary.toInt().coerceIn(0, 255).toByte()
                plain[1] = fractionalHundredths(primary, false)
                plain[2] = secondary.toInt().coerceIn(0, 255).toByte()
                plain[3] = fractionalHundredths(secondary, true)
                plain[4] = 3
                plain[5] = 83
                plain[6] = 85
                plain[7] = 0
                val length = codeBytes.size
                for (index in 0 until length) {
                    plain[index + 8] = codeBytes[index]
                }
                // The 12 bytes are expanded most significant bit first into 96 bits, so bit 0 is
                // the top bit of byte 0.
                val bits = IntArray(96)
                for (index in 0 until 12) {
                    val octet = plain[index].toInt() and 0xff
                    for (bit in 0 until 8) {
                        bits[index * 8 + bit] = (octet ushr (7 - bit)) and 1
                    }
                }
                // Going downward, each bit is flipped when its already-transformed successor is 0.
                // Bit 95 never changes. Example: a plain tail of 0, 0 becomes 1, 0, since bit 95
                // stays 0 and that flips bit 94. A bit before a transformed 1 is kept.
                for (index in 94 downTo 0) {
                    if (bits[index + 1] == 0) {
                        bits[index] = bits[index] xor 1
                    }
                }
                // Bits are packed back most significant first, and each byte is then XORed with
                // the key's low eight bits.
                val encoded = ByteArray(12)
                for (index in 0 until 12) {
                    val base = index * 8
                    var octet = 0
                    for (bit in 0 until 8) {
                        octet = (octet shl 1) or (bits[base + bit] and 1)
                    }
                    encoded[index] = ((octet and 0xff) xor (key and 0xff)).toByte()
                }
                // The frame is byte 0 set to 56, then the 12 encoded bytes, then the byte from
                // ListArrayUtils.checksum(12, frame) at index 13.
                val frame = ByteArray(14)
                frame[0] = 56
                encoded.copyInto(frame, 1, 0, 12)
                frame[13] = ListArrayUtils.checksum(12, frame)
                return frame
            }
            ArgumentUtils.throwIllegalArgument("CT5 cipher key must be in 0..255")
            return null
        }

        @JvmStatic
        fun dotRowColumn(lhs: FloatArray, row: Int, rhs: FloatArray, column: Int): Float {
            val base = row * 4
            val first = lhs[base] * rhs[column]
            val second = lhs[base + 1] * rhs[4 + column] + first
            val third = lhs[base + 2] * rhs[8 + column] + second
            return lhs[base + 3] * rhs[12 + column] + third
        }

        @JvmStatic
        fun isVisibleNode(item: SemanticsInfo): Boolean {
            val config = item.getConfig()
            return !config.properties.containsKey(SemanticsProps.HIDDEN)
        }
    }
}
