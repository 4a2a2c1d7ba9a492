// Stand-in for AndroidX Wear's InteractiveInstanceManager.PendingWallpaperInteractiveWatchFaceInstance (watch-face host not rebuilt): the params of a requested instance and whom to hand it to once created.
package unnamed;

import java.util.function.Consumer;

public final class PendingInstanceRequest {
    public final Object payload;
    public final Consumer<WatchFaceInstance> callback;

    public PendingInstanceRequest(Object payload, Consumer<WatchFaceInstance> callback) {
        this.payload = payload;
        this.callback = callback;
    }
}
