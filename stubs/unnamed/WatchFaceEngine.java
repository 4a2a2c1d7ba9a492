// Stand-in for AndroidX Wear's WatchFaceService engine (watch-face host not rebuilt): the scope its background work runs in, its user style, and the interactive instance it creates for the host's request, which came before it or which it waits for; on the UI thread, the user style the host hands it restyles its watch face and is saved, and complication data goes to the watch face's slots.
package unnamed;

import androidx.wear.watchface.control.InteractiveInstanceManager;
import androidx.wear.watchface.control.data.WallpaperInteractiveWatchFaceInstanceParams;
import androidx.wear.watchface.style.data.UserStyleWireFormat;

public class WatchFaceEngine {
    public final ProviderSource scope;
    public UserStyleWireFormat userStyle;
    /** The watch face service (a Context) the engine belongs to; set by the service that makes it. */
    public android.content.Context context;
    /** How many redraws were asked for since the engine was made. */
    public int invalidations;

    /** The old wallpaper-command flow's state (WslFlow). */
    public final WslFlow wslFlow = new WslFlow(this);
    /** The watch face implementation once made, null before. */
    public volatile WatchFaceController watchFaceImpl;
    /** The latest complication data by slot id, merged from every update. */
    public final java.util.LinkedHashMap<Integer, android.support.wearable.complications.ComplicationData> complicationData = new java.util.LinkedHashMap<>();

    /** The file the watch face's style is saved to (ComplicationFlowCollector kind 8); the project names none, a stand-in name. */
    public static final String STYLE_FILE = "watchface_style";
    /** The coroutine the style and complication collectors run in: their emits here never suspend, so nothing resumes it. */
    private final Continuation collecting = new SuspendContext();

    public WatchFaceEngine(ProviderSource scope) {
        this.scope = scope;
    }

    /** A user style the host sends: kept, and, read against the watch face's schema, put in force on the watch face. */
    public void setUserStyle(UserStyleWireFormat userStyle) {
        this.userStyle = userStyle;
        WatchFaceController impl = watchFaceImpl;
        if (userStyle != null && impl != null && impl.styleHolder != null) {
            onUiThread(() -> applyUserStyle(new UserStyleState(new UserStyleData(userStyle), impl.styleHolder.schema)));
        }
    }

    /** A style for the watch face (the host's or the editor's): put in force, the renderer restyles (StateCollector), it is saved (kind 8) and a frame is drawn. */
    public void applyUserStyle(UserStyleState style) {
        WatchFaceController impl = watchFaceImpl;
        impl.styleHolder.userStyle = style;
        new StateCollector(4, impl.renderer).emit(style, collecting);
        new ComplicationFlowCollector(8, this, STYLE_FILE).emit(style, collecting);
        impl.redraw();
    }

    /** Runs on the UI thread: now when called there, else posted to it. */
    private static void onUiThread(Runnable step) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            step.run();
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(step);
        }
    }

    /** Asks for the watch face to be drawn again (nothing draws here, so the request is only counted). */
    public void invalidate() {
        invalidations++;
    }

    /**
     * The watch face is made (watchFaceImpl) and the engine takes the host's request for
     * an interactive instance that came before it and creates that instance, or waits for one
     * (InteractiveInstanceManager.pendingEngine, which the host's next request takes).
     */
    public void attach() {
        synchronized (InteractiveInstanceManager.lock) {
            PendingInstanceRequest pending = InteractiveInstanceManager.pendingRequest;
            InteractiveInstanceManager.pendingRequest = null;
            InteractiveInstanceManager.pendingEngine = pending == null ? this : null;
            if (pending != null) {
                pending.callback.accept(createInteractiveInstance((WallpaperInteractiveWatchFaceInstanceParams) pending.payload));
            }
        }
    }

    /** Creates the interactive instance the params ask for, with their style, and registers it. */
    public WatchFaceInstance createInteractiveInstance(WallpaperInteractiveWatchFaceInstanceParams params) {
        setUserStyle(params.userStyle);
        WatchFaceInstance instance = new WatchFaceInstance(this, params.instanceId);
        synchronized (InteractiveInstanceManager.lock) {
            InteractiveInstanceManager.instances.put(instance.id, new InstanceEntry(instance));
        }
        return instance;
    }

    public WatchFaceController getWatchFaceImplOrNull() {
        return watchFaceImpl;
    }

    /** Merges the updates into the data by slot id (a later update of a slot replaces the earlier); the watch face's slots take them (kind 9) and a frame is drawn. */
    public void setComplicationDataList(java.util.List<androidx.wear.watchface.data.IdAndComplicationDataWireFormat> list) {
        synchronized (complicationData) {
            for (androidx.wear.watchface.data.IdAndComplicationDataWireFormat entry : list) {
                complicationData.put(entry.id, entry.complicationData);
            }
        }
        WatchFaceController impl = watchFaceImpl;
        if (impl != null && impl.slotRegistry != null) {
            onUiThread(() -> {
                new ComplicationFlowCollector(this, impl.slotRegistry).emit(list, collecting);
                impl.redraw();
            });
        }
    }
}
