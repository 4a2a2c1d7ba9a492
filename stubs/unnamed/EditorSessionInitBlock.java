// Stand-in for the block EditorSession.createOnWatchEditorSession runs in the activity's scope (renamed internal suspend lambda, kind 8): gives the on-watch editor session its watch face's editor delegate and answers the session; the delegate comes from the watch face in this process, which is not rebuilt, so the session is answered as made.
package unnamed;

public final class EditorSessionInitBlock extends TypedNode {
    public final OnWatchEditorSession session;
    public final WatchFaceRequest editorRequest;
    public final HostActivity activity;

    public EditorSessionInitBlock(OnWatchEditorSession session, WatchFaceRequest editorRequest, HostActivity activity,
            Continuation completion, int kind) {
        super(2, completion);
        this.session = session;
        this.editorRequest = editorRequest;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new EditorSessionInitBlock(this.session, this.editorRequest, this.activity, completion, 8);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return this.session;
    }
}
