// Stand-in for AndroidX Wear's WatchFaceService engine (watch-face host not rebuilt): the scope its background work runs in, its user style, and the interactive instance it creates.
package unnamed;

import androidx.wear.watchface.control.InteractiveInstanceManager;
import androidx.wear.watchface.control.data.WallpaperInteractiveWatchFaceInstanceParams;
import androidx.wear.watchface.style.data.UserStyleWireFormat;

public class WatchFaceEngine {
    public final ProviderSource scope;
    public UserStyleWireFormat userStyle;

    public WatchFaceEngine(ProviderSource scope) {
        this.scope = scope;
    }

    public void setUserStyle(UserStyleWireFormat userStyle) {
        this.userStyle = userStyle;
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
}
