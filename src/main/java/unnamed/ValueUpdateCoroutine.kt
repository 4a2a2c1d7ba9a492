/*
 * Saves a new value as a coroutine. It first runs QbCoroutine on the IO dispatcher, then sets the
 * loading and refreshing states from its Boolean outcome. When that outcome is true it adds a
 * journal entry, publishes the new journal snapshot, calls PowerUtil.update and invokes the
 * callback. label records whether the IO step is done, so invokeSuspend resumes past it.
 */
package unnamed

import java.util.Locale
import kotlin.math.roundToInt
import tk.gardetor.WearJournal

class ValueUpdateCoroutine(
    val timestamp: Long,
    val useMmol: Boolean,
    val lastValue: custprep?,
    val callback: ColorList,
    val valueSource: LazyState,
    val loading: MutableState2,
    val refreshing: MutableState2,
    continuation: Continuation?,
) :
    TypedNode(2, continuation), Action {
    var label: Int = 0

    /**
     * Each call runs a new instance built by create, so the captured values are shared while label
     * starts at 0 every time.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation?, scope) as ValueUpdateCoroutine).invokeSuspend(KotlinUnit.INSTANCE)

    override fun create(completion: Continuation?, value: Any?): Continuation =
        ValueUpdateCoroutine(
            timestamp,
            useMmol,
            lastValue,
            callback,
            valueSource,
            loading,
            refreshing,
            completion
        )

    /**
     * label 0 starts the IO step, and label 1 resumes with its result. Any other label means
     * resume came before invoke.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val outcome: Any?

        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val defaultDispatcher = Dispatchers.DEFAULT
                val io = Dispatchers.IO
                val qb = QbCoroutine(timestamp, useMmol, lastValue, valueSource, null)
                label = 1
                // On suspension label is already 1, so the next call takes the resumed path with
                // the outcome as result.
                outcome = CoroutineLauncher.withContext(io, qb, this)
                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                outcome = result
            }

            else -> {
                ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val b = outcome as Boolean
        val booleanValue: Boolean = b
        loading.value = b
        refreshing.value = false

        if (booleanValue) {
            // A timestamp of zero or less falls back to the current time.
            val time = (timestamp.takeIf { it > 0L }
                ?: System.currentTimeMillis())

            var presetValue = 0L
            val unit = if (!useMmol) 1 else 0
            val amount = valueSource.floatValue()
            val mmol = useMmol
            val shown = valueSource.floatValue()
            // In mmol mode 5.46 shows as "5.5 U" with the default locale's decimal mark; otherwise
            // 12.6 shows as "13 g".
            val valueText = (if (mmol) String.format(Locale.getDefault(), "%.1f", shown) else shown.roundToInt().toString())
                .plus(if (useMmol) " U" else " g")

            // Only mmol entries carry the last value's id; all others keep 0.
            if (useMmol) {
                val preset = lastValue
                if (preset != null) {
                    presetValue = preset.id
                }
            }

            val readingData = JournalEntry(
                time,
                0L,
                unit.toByte(),
                amount,
                valueText,
                presetValue,
                IntArray(0),
                FloatArray(0)
            )

            val journal = WearJournal.getJournal()
            // The new entry is placed before the existing entries, and the combined list is then
            // sorted with KeyComparator2(1).
            val updatedList = CollectionUtils.sortedWith(
                CollectionUtils.plus(listOf(readingData), journal.entries),
                KeyComparator2(1)
            )

            WearJournal.journalCache = WearJournalSnapshot.copy(journal, updatedList)
            WearJournal.`journalState$delegate`.setValue(WearJournal.journalCache)

            PowerUtil.update()
            callback.invoke()
        }

        return KotlinUnit.INSTANCE
    }
}
