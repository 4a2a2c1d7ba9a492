/*
 * Builds an OnWatchEditorSession for a HostActivity using hand-written suspend state machines,
 * each keeping its locals in a SuspendFrame between resumptions. createEditorSession first
 * suspends on a CancellableWaiter that is handed to an EditorSessionLifecycleObserver on the
 * activity lifecycle. It then calls createOnWatchEditorSession with the activity's intent and a
 * ComplicationDataSourceInfoRetrieverProvider. That method reads the watch face request from the
 * intent, constructs the session and runs an EditorSessionInitBlock in the activity's lifecycle
 * scope context, inside a trace section closed on both success and failure.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.content.ComponentName
import android.content.Intent
import android.os.Trace
import java.util.Objects

object EditorSessionFactory {

    /**
     * Returns the session, or COROUTINE_SUSPENDED while waiting; in both the direct and the
     * resumed path the session passes through ref before being returned.
     */
    fun createEditorSession(activity: HostActivity, continuation: BaseTask?): Any? {
        val frame: SuspendFrame
        // A SuspendFrame whose label has the sign bit set is being resumed, so the bit is cleared and the frame
        // reused. Any other continuation gets a new SuspendFrame that wraps it.
        if (continuation is SuspendFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SuspendFrame(continuation) { createEditorSession(activity, it) }
        }
        var result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var current = activity
        val ref: Ref.ObjectRef<Any?>
        val factory: EditorSessionFactory
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                ref = Ref.ObjectRef<Any?>()
                // first, second and third keep this, the activity and ref so that the label-1
                // branch can restore them after the waiter resumes.
                frame.first = this
                frame.second = current
                frame.third = ref
                frame.label = 1
                // The waiter resumes through the frame's interceptor, and the lifecycle observer
                // receives both the waiter and ref, so the observer decides when this step ends.
                val cancellable = CancellableWaiter(1, CatalogHelpers.getOrCreateInterceptor(frame))
                cancellable.initCancellability()
                current.lifecycle.addObserver(EditorSessionLifecycleObserver(cancellable, ref))
                if (cancellable.getResult() == suspended) {
                    return suspended
                }
                factory = this
            }
            1 -> {
                ref = frame.third as Ref.ObjectRef<Any?>
                current = frame.second as HostActivity
                factory = frame.first as EditorSessionFactory
                // The value the waiter resumes with is only checked for failure; ref is
                // overwritten with the session afterwards.
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                val target = frame.second as Ref.ObjectRef<Any?>
                val holder = frame.first as Ref.ObjectRef<Any?>
                ResultChecks.throwOnFailure(result)
                // In state 2, first and second are the same ref, so storing into target and then
                // reading holder returns the session that createOnWatchEditorSession resumed with.
                target.element = result
                return holder.element!!
            }
            else -> {
                ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val intent = current.intent
        val callback = ComplicationDataSourceInfoRetrieverProvider(current)
        // Both slots get ref and third is cleared, which is the layout the label-2 branch reads
        // back.
        frame.first = ref
        frame.second = ref
        frame.third = null
        frame.label = 2
        result = factory.createOnWatchEditorSession(current, intent, callback, frame)
        if (result == suspended) {
            return suspended
        }
        ref.element = result
        // The !! turns a null session into a NullPointerException rather than a null return.
        return ref.element!!
    }

    fun createOnWatchEditorSession(activity: HostActivity, intent: Intent, callback: ComplicationDataSourceInfoRetrieverProvider, continuation: BaseTask?): Any? {
        val frame: SuspendFrame
        if (continuation is SuspendFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SuspendFrame(continuation) { createOnWatchEditorSession(activity, intent, callback, it) }
        }
        var result = frame.result
        val state = frame.label
        val traceEvent: TraceSection
        // The trace section is opened only on the first entry. Resuming at state 1 reuses the bc3
        // saved in frame.first.
        if (state != 0) {
            if (state != 1) {
                ArgumentUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            traceEvent = frame.first as TraceSection
        } else {
            ResultChecks.throwOnFailure(result)
            traceEvent = TraceSection()
            Trace.beginSection("EditorSession.createOnWatchEditorSessionAsyncImpl")
        }
        val session: OnWatchEditorSession = try {
            if (state != 0) {
                ResultChecks.throwOnFailure(result)
            } else {
                // The component extra takes priority; only when it is absent is the whole intent
                // parsed by BoundsUtils.parseWatchFaceIntent.
                val parcelableExtra = intent.getParcelableExtra<ComponentName>(
                    "android.support.wearable.watchface.extra.WATCH_FACE_COMPONENT"
                )
                val editorRequest: WatchFaceRequest = if (parcelableExtra != null) {
                    WatchFaceRequest(
                        parcelableExtra,
                        "",
                        null,
                        InstanceId(""),
                        null,
                        null
                    )
                } else {
                    BoundsUtils.parseWatchFaceIntent(intent)
                }

                val c = editorRequest.watchFaceId as InstanceId?
                val a = editorRequest.watchFaceComponentName as ComponentName?
                Objects.toString(a)
                Objects.toString(c)

                // The session receives the request's component, instance id, initial user style
                // and headless config, plus the activity's lifecycle scope.
                val s2 = OnWatchEditorSession(
                    activity,
                    a,
                    c,
                    editorRequest.initialUserStyle as UserStyleData?,
                    callback,
                    MqUtils.getLifecycleScope(activity),
                    editorRequest.headlessDeviceConfig as HeadlessConfig?
                )

                val h = MqUtils.getLifecycleScope(activity).coroutineContext
                val block = EditorSessionInitBlock(s2, editorRequest, activity, null, 8)
                // traceEvent is saved before suspending so that the resumed call closes the same
                // section.
                frame.first = traceEvent
                frame.label = 1
                // The value produced by the init block, not s2 itself, becomes the result that is
                // cast to OnWatchEditorSession.
                result = CoroutineLauncher.withContext(h, block, frame)
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result
                }
            }
            result as OnWatchEditorSession
        } catch (e: Throwable) {
            // Any throwable, including a failed result seen on resume, closes the trace section
            // with that error and is then rethrown unchanged.
            try {
                throw e
            } finally {
                CatalogHelpers.closeFinally(traceEvent, e)
            }
        }
        CatalogHelpers.closeFinally(traceEvent, null)
        return session
    }
}
