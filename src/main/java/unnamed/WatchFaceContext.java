/*
 * Immutable pair of a watch face service and a controller, so both can be passed around as one
 * value.
 */
package unnamed;

import tk.gardetor.watchface.WatchFaceService;

public final class WatchFaceContext {
    public final WatchFaceService service;
    public final WatchFaceController renderer;

    public WatchFaceContext(WatchFaceController renderer, WatchFaceService service) {
        this.service = service;
        this.renderer = renderer;
    }
}
