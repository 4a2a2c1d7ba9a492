// Stand-in for AndroidX Wear watch face's headless instance holder (renamed internal; watch-face host not rebuilt): a watch face service and its controller, while the instance lives.
package unnamed;

import android.app.Service;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ServiceHolder {
    /** The holders of the instances still alive; a holder leaves it when its instance is destroyed. */
    public static final Set<ServiceHolder> activeHolders = Collections.synchronizedSet(new HashSet<>());
    public WatchFaceController controller;
    public Service service;

    public ServiceHolder(WatchFaceController controller, Service service) {
        this.controller = controller;
        this.service = service;
    }
}
