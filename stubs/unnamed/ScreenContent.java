// Stand-in for Wear Compose Material3's ScreenContent (renamed internal, as its ScaffoldState keeps it): one screen of an app scaffold, its key, the state of its scroll info provider and its time text (null: none of its own).
package unnamed;

public final class ScreenContent {
    public final Object key;
    /** The screen's scroll info provider as a state; its value is null while the screen has none. */
    public final MutableState2 scrollInfoProvider;
    public Action timeText;

    public ScreenContent(Object key, MutableState2 scrollInfoProvider, Action timeText) {
        this.key = key;
        this.scrollInfoProvider = scrollInfoProvider;
        this.timeText = timeText;
    }

    /** The composable a screen's restart lambda re-runs with the model, the activity and the content; its body is not in this project. */
    public static void render(ScreenModel model, ActivityContext activity, ComposableLambda2 content, Composer2 composer, int changed) {
        throw new UnsupportedOperationException("not available: the screen composable of ScreenModel and ActivityContext");
    }

    /** The app's root composable under the name its restart block (OpFunction's default kind, set by ProgressionKt.WorkManagerPreview) calls. */
    public static void render(int changed, Composer2 composer) {
        ProgressionKt.WorkManagerPreview(changed, composer);
    }
}
