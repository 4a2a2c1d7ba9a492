package unnamed

import java.util.Locale
import tk.gardetor.WearJournal

class ValueUpdateCoroutine(
    val timestamp: Long,
    val useMmol: Boolean,
    val lastValue: ZnPreset?,
    val callback: Producer,
    val valueSource: LazyState,
    val loading: MutableState4<Boolean>,
    val refreshing: MutableState4<Boolean>,
    continuation: Tk?,
) :
    TypedNode(2, continuation), ComposeLambdaBase {
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Tk?, scope) as ValueUpdateCoroutine).invokeSuspend(KotlinUnit.INSTANCE)

    override fun create(completion: Tk?, value: Any?): Tk =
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
     * label 0 starts the IO work and returns the suspend marker if it suspends. label 1 resumes
     * with that work's result. Any other label is an error.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val outcome: Any?

        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val defaultDispatcher = CoroutineDispatchers.default
                val io = Dispatchers.IO
                val qb = QbCoroutine(timestamp, useMmol, lastValue, valueSource, null)
                // Set before the call so a later resume enters branch 1.
                label = 1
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

        // A false result only clears `refreshing` and sets `loading`; no entry is added.
        val b = outcome as Boolean
        val booleanValue: Boolean = b
        loading.value = b
        refreshing.value = false

        if (booleanValue) {
            // A timestamp of zero or less falls back to the current time.
            val time = (timestamp.takeIf { it > 0L }
                ?: System.currentTimeMillis())

            var presetValue = 0L
            // unit is 0 with useMmol and 1 otherwise. The text uses one decimal with useMmol, e.g.
            // 3.24 gives "3.2 U" (the separator follows the default locale), and rounds otherwise,
            // e.g. 12.6 gives "13 g".
            val unit = if (!useMmol) 1 else 0
            val amount = valueSource.floatValue()
            val mmol = useMmol
            val shown = valueSource.floatValue()
            val valueText = (if (mmol) String.format(Locale.getDefault(), "%.1f", shown) else BoundsUtils.roundToInt(shown).toString())
                .plus(if (useMmol) " U" else " g")

            if (useMmol) {
                val preset = lastValue
                if (preset != null) {
                    presetValue = preset.id
                }
            }

            val readingData = ReadingSnapshot(
                time,
                0L,
                unit,
                amount,
                valueText,
                presetValue,
                IntArray(0),
                FloatArray(0)
            )

            val journal = WearJournal.current()
            // The new entry is put in front and the whole list is then sorted with
            // ReadingComparator(1).
            val updatedList = CollectionUtils.sortedWith(
                CollectionUtils.plus(Lists.of(readingData), journal.entries),
                ReadingComparator(1)
            )

            // The field is assigned before the state is published, so both hold the same journal.
            WearJournal.journal = JournalState.copyWith(journal, updatedList)
            WearJournal.journalState.value = WearJournal.journal

            PowerUtil.update()
            callback.produce()
        }

        return KotlinUnit.INSTANCE
    }
}
