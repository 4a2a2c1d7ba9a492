// Stand-in for AndroidX Wear watch face's WatchFaceService.WslFlow (renamed internal; watch-face host not rebuilt): the old (pre-Android R) wallpaper-command flow of an engine: the host's IWatchFaceService binder, its API version, and the background actions and properties the host sends.
package unnamed;

import android.os.Bundle;

public final class WslFlow {
    public final WatchFaceEngine engine;
    /** The host's IWatchFaceService, set by the "binder" command. */
    public WatchFaceService iWatchFaceService;
    /** The host's API version; -1 until the binder command reads it. */
    public int systemApiVersion = -1;
    /** A background action or properties that came before the watch face was made. */
    public Bundle pendingBackgroundAction;
    public Bundle pendingProperties;
    public boolean watchFaceInitStarted;

    public WslFlow(WatchFaceEngine engine) {
        this.engine = engine;
    }

    public WatchFaceService getIWatchFaceService() {
        return iWatchFaceService;
    }

    /** The host's ambient mode ("ambient_mode" extra) goes to the watch face's state; kept until there is a watch face. */
    public void onBackgroundAction(Bundle extras) {
        WatchFaceController watchFace = engine.getWatchFaceImplOrNull();
        if (watchFace == null) {
            pendingBackgroundAction = extras;
            return;
        }
        Boolean ambient = (Boolean) watchFace.watchState.isAmbient.getValue();
        watchFace.watchState.isAmbient.setValue(extras.getBoolean("ambient_mode", ambient != null && ambient));
        pendingBackgroundAction = null;
    }

    /** The host's device properties; kept until the watch face is made from them. */
    public void onPropertiesChanged(Bundle properties) {
        if (!watchFaceInitStarted) {
            pendingProperties = properties;
            CoroutineLauncher.launch(engine.scope, null, null, new WslFlowStep(this, null, 1), 3);
        }
    }

    /** Makes the watch face once the binder and the properties are there: applies what came before it. */
    public Object maybeCreateWatchFace() {
        if (iWatchFaceService != null && pendingProperties != null && !watchFaceInitStarted) {
            watchFaceInitStarted = true;
            pendingProperties = null;
            Bundle backgroundAction = pendingBackgroundAction;
            if (backgroundAction != null && engine.getWatchFaceImplOrNull() != null) {
                onBackgroundAction(backgroundAction);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
