// Stand-in for AndroidX Wear watch-face editor's lifecycle observer in EditorSession.createOnWatchEditorSession (renamed internal): resumes the wait for the activity's ON_CREATE, and closes the session made once the activity is destroyed.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class EditorSessionLifecycleObserver implements LifecycleEventListener {
    public final CancellableWaiter continuation;
    /** Holds the session once it is made; null before. */
    public final Ref.ObjectRef editorSession;

    public EditorSessionLifecycleObserver(CancellableWaiter continuation, Ref.ObjectRef editorSession) {
        this.continuation = continuation;
        this.editorSession = editorSession;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            continuation.resume(KotlinUnit.INSTANCE);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            OnWatchEditorSession session = (OnWatchEditorSession) editorSession.element;
            if (session != null) {
                session.close();
            }
        }
    }
}
