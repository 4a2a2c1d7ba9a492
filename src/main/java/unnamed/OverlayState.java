// Stand-in for Wear Compose Material3's ScaffoldState (renamed internal): what LocalScaffoldState provides; host is its screen content (ResourceHolder kind 23: the app time text, the screen stage state and the list of registered screens).
package unnamed;

public final class OverlayState implements ScreenRegistry {
    public final ResourceHolder host;

    public OverlayState(Action appTimeText) {
        this.host = new ResourceHolder(appTimeText, HelpUiUtils.createStateHolder(new ScreenStage(0)), new ObserverList(), 23);
    }

    /** addScreen: registers a screen under key with its own time text, unless one is already there. */
    public void addScreen(Object key, Action timeText) {
        ObserverList screens = (ObserverList) host.extra;
        for (Object screen : screens) {
            if (ObjectsUtil.areEqual(((ScreenContent) screen).key, key)) {
                return;
            }
        }
        screens.add(new ScreenContent(key, HelpUiUtils.createStateHolder(null), timeText));
    }

    @Override
    public void removeScreen(Object key) {
        ((ObserverList) host.extra).removeIf(screen -> ObjectsUtil.areEqual(((ScreenContent) screen).key, key));
    }
}
