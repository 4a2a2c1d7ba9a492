/*
 * Implements FlowCollector.emit as five behaviours chosen by kind, each reading its inputs from
 * the untyped fields first, second and third. Kind 0 sets a MutableState2 from a Boolean, and kind
 * 1 drops leading values while a predicate holds. Kind 2 runs a database transaction and emits its
 * result, kind 3 hands each value to CoroutineLauncher.withContextUndispatched, and any other kind
 * writes a list of complications to a file. The suspending kinds keep their progress in an
 * EmitFrame or SuspendFrame. A frame whose label has the Int.MIN_VALUE bit set is reused with the
 * bit cleared; otherwise a new frame wraps the caller's continuation. The meaning of first, second
 * and third changes with kind, so the kind given to the constructor must match the values passed.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.content.Context
import android.support.wearable.complications.ComplicationData
import androidx.wear.watchface.data.IdAndComplicationDataWireFormat
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

class ComplicationSaver : FlowCollector {

    /**
     * Selects the branch of emit; every value other than 0 to 3 goes to saveComplications.
     */
    @JvmField val kind: Int
    /**
     * Per kind, first is the target MutableState2 (kind 0), the shared BooleanRef (kind 1), the
     * downstream collector (kind 2) or the Transformer (kind 3); saveComplications does not read
     * it. For the save kind, second must be a Context and third a file name.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * This constructor always builds kind 3, which passes each value to CoroutineLauncher.withContextUndispatched together with these
     * three fields.
     */
    constructor(downstream: FlowCollector, emitContext: Transformer) {
        kind = 3
        first = emitContext
        // The element count is kept beside the context and passed to withContextUndispatched on
        // every emit, so it is computed only once here.
        second = ThreadContexts.countElements(emitContext)
        third = EmitRefLambda(downstream, null, 4)
    }

    /**
     * Waits one second, then serializes the list as an int count followed, for each entry, by its
     * int id and its ComplicationData. The bytes go to the file named by third, in the
     * device-protected storage of the Context in second. Any exception during the wait,
     * cancellation included, ends the call with unit and nothing written, and an exception while
     * writing is caught as well.
     */
    fun saveComplications(complicationDataWireFormats: List<*>, continuation: Continuation): Any? {
        var list = complicationDataWireFormats
        var saver = this
        // A set Int.MIN_VALUE bit marks a frame being resumed; clearing it restores the real label
        // of 0 or 1.
        val frame: SuspendFrame = if (continuation is SuspendFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            SuspendFrame(continuation) { saveComplications(complicationDataWireFormats, it) }
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // After the delay, list and saver are taken from the frame, which stored them before
            // suspending.
            list = frame.second as List<*>
            saver = frame.first as ComplicationSaver
            try {
                ResultChecks.throwOnFailure(result)
            } catch (throwable: Exception) {
                return KotlinUnit.INSTANCE
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // wait a second before writing the cache
            val delayed: Any?
            try {
                frame.first = this
                frame.second = list
                frame.label = 1
                // delay returns the suspension marker when it suspends, and the frame then
                // re-enters this method with label 1.
                delayed = CoroutineLauncher.delay(1000L, frame)
            } catch (throwable: Exception) {
                return KotlinUnit.INSTANCE
            }
            if (delayed === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return delayed
            }
        }
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            ObjectOutputStream(byteArrayOutputStream).apply {
                // Example: two entries with ids 3 and 7 produce writeInt(2), writeInt(3), an
                // object, writeInt(7) and an object.
                writeInt(list.size)
                for (item in list) {
                    val idAndComplicationDataWireFormat = item as IdAndComplicationDataWireFormat
                    writeInt(idAndComplicationDataWireFormat.id)
                    val componentD = idAndComplicationDataWireFormat.complicationData
                    // complications that must not be persisted are stored as empty data
                    val complicationToWrite: ComplicationData = if ((componentD.persistencePolicy and 0x00000001) != 0) {
                        BasicComplicationContent(null, null).asWireComplicationData()
                    } else {
                        componentD
                    }
                    writeObject(complicationToWrite)
                }
                // close flushes the object stream into the byte buffer, so it has to come before
                // toByteArray.
                close()
            }
            val byteArray = byteArrayOutputStream.toByteArray()
            (saver.second as Context).createDeviceProtectedStorageContext()
                .openFileOutput(saver.third as String, 0).use {
                    it.write(byteArray)
                }
        } catch (throwable: Exception) {
        }
        return KotlinUnit.INSTANCE
    }

    override fun emit(value: Any?, continuation: Continuation): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit: Any = KotlinUnit.INSTANCE
        when (kind) {
            0 -> {
                // A false value stores false without calling the Action. Only a true value asks
                // the Action, which gets two values read from the tc3 held in second.
                val enabled = value as Boolean
                val switchState = second as tc3
                (first as MutableState2).setValue(
                    if (enabled) {
                        ((third as MutableState2).getValue() as Action).invoke(switchState.a.f(), switchState.d.getValue()) as Boolean
                    } else {
                        false
                    }
                )
                return unit
            }
            1 -> {
                // drops values until the predicate first fails, then passes everything on
                val downstream = second as FlowCollector
                // The BooleanRef is shared by all emits of this collector, so once one value fails
                // the predicate, every later value goes straight downstream untested. Example:
                // with a predicate of x < 3 and values 1, 2, 5, 1, only 5 and 1 reach downstream.
                val matched = first as Ref.BooleanRef
                val frame: EmitFrame = if (continuation is EmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    EmitFrame(this, continuation)
                }
                var result: Any? = frame.result
                var current = value
                val label = frame.label
                if (label != 0) {
                    // Labels 1 and 3 resume after a downstream emit and have nothing left to do.
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3) {
                            ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    // Label 2 resumes with the predicate's answer as result and the value saved in
                    // frame.item before the call.
                    current = frame.item
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (matched.element) {
                        frame.item = null
                        frame.label = 1
                        if (downstream.emit(value, frame) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val predicate = third as Action
                    frame.item = value
                    frame.label = 2
                    result = predicate.invoke(value, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                if (!(result as Boolean)) {
                    // The flag is set before the downstream emit, so later values skip the
                    // predicate even while that emit is suspended.
                    matched.element = true
                    frame.item = null
                    frame.label = 3
                    if (downstream.emit(current, frame) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val frame: EmitFrame = if (continuation is EmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    EmitFrame(this, continuation)
                }
                var result: Any? = frame.result
                val label = frame.label
                val downstream: FlowCollector
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    downstream = frame.downstream
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    downstream = first as FlowCollector
                    val database = second as BaseDatabase
                    val block = third as TransactionBody
                    // Downstream is kept in the frame because only the frame survives a suspension
                    // in performTransaction.
                    frame.downstream = downstream
                    frame.label = 1
                    // Kind 2 ignores the incoming value: the transaction's result is what goes
                    // downstream.
                    result = AttributeReader.performTransaction(database, true, block, frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The frame's downstream is cleared before the final emit, so at label 2 the frame
                // holds no collector.
                frame.downstream = null
                frame.label = 2
                if (downstream.emit(result, frame) === suspended) {
                    return suspended
                }
                return unit
            }
            3 -> {
                val result = CoroutineLauncher.withContextUndispatched(
                    first as Transformer,
                    value,
                    second,
                    third as EmitRefLambda,
                    continuation
                )
                // Any result other than the suspension marker is replaced by unit.
                return if (result === suspended) result else unit
            }
            else -> {
                // The value must be a list of IdAndComplicationDataWireFormat, since
                // saveComplications casts each element.
                return saveComplications(value as List<*>, continuation)
            }
        }
    }

}
