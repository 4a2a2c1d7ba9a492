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

    /** A renamed composable (OpFunction's default kind restarts it); its body is not in this project. */
    public static void render(int changed, Composer2 composer) {
        throw new UnsupportedOperationException("not available: the composable OpFunction restarts");
    }
}
