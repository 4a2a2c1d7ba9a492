// Stand-in for the LaunchedEffect block of Wear Compose Material3's ScreenScaffold (renamed internal suspend lambda): registers the screen under its key, with its time text, in the scaffold state; the library's focus tracking is not rebuilt, so a composed screen counts as shown.
package unnamed;

public final class OverlayEffect extends BaseTask implements Action {
    public final boolean inspectionMode;
    public final OverlayState scaffoldState;
    public final Object key;
    public final Action timeText;

    public OverlayEffect(boolean inspectionMode, OverlayState scaffoldState, Object key, Action timeText, Continuation completion) {
        super(completion);
        this.inspectionMode = inspectionMode;
        this.scaffoldState = scaffoldState;
        this.key = key;
        this.timeText = timeText;
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new OverlayEffect(inspectionMode, scaffoldState, key, timeText, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((OverlayEffect) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        scaffoldState.addScreen(key, timeText);
        return KotlinUnit.INSTANCE;
    }
}
