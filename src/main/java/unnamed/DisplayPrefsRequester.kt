/*
 * Runs a polling loop for a Boolean flag; a false flag ends at once. A true flag first requests a
 * history load with true, refreshes and sends a one-byte request on /displayprefs/req. After that,
 * every 60 seconds it requests a load with false and refreshes on every fifth pass.
 */
package unnamed

import tk.gardetor.MessageSender
import tk.gardetor.Refresher

class DisplayPrefsRequester(i: Int, continuation: Continuation) : TypedNode(i, continuation), Action {

    /**
     * Passes completed since the start, saved before each delay so the resumed call continues the
     * count. For example, refreshes fall on passes 5, 10 and 15, about every five minutes.
     */
    @JvmField var counter: Int = 0
    @JvmField var label: Int = 0
    @JvmField var enabled: Boolean = false

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val flag = value as Boolean
        return (create(continuation as Continuation, flag) as DisplayPrefsRequester).invokeSuspend(KotlinUnit.INSTANCE)
    }

    /**
     * Each invoke gets a new instance with label 0, so each new flag value starts a new loop.
     */
    override fun create(continuation: Continuation, value: Any?): Continuation {
        val requester = DisplayPrefsRequester(2, continuation)
        requester.enabled = value as Boolean
        return requester
    }

    override fun invokeSuspend(result: Any?): Any? {
        var count: Int
        if (label != 0) {
            if (label != 1) {
                ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A resume lands here after the delay, so this does the same work as the end of the
            // loop body before re-entering the loop. A failing refresh or send is caught so the
            // loop keeps running.
            ResultChecks.throwOnFailure(result)
            GlucoseHistoryStore.requestHistoryLoad(false)
            count = counter + 1
            if (count % 5 == 0) {
                try {
                    Refresher.refresh()
                } catch (th: Throwable) {
                }
            }
        } else {
            ResultChecks.throwOnFailure(result)
            if (!enabled) {
                return KotlinUnit.INSTANCE
            }
            GlucoseHistoryStore.requestHistoryLoad(true)
            try {
                Refresher.refresh()
            } catch (th: Throwable) {
            }
            try {
                val messageSender = MessageSender.instance
                val bArr = byteArrayOf(1.toByte())
                messageSender?.send("/displayprefs/req", bArr)
            } catch (th2: Throwable) {
            }
            count = 0
        }
        // update every minute, refresh on every fifth round
        while (true) {
            counter = count
            label = 1
            if (CoroutineLauncher.delay(60000L, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            GlucoseHistoryStore.requestHistoryLoad(false)
            count++
            if (count % 5 == 0) {
                try {
                    Refresher.refresh()
                } catch (th4: Throwable) {
                }
            }
        }
    }
}
