// Stand-in for AndroidX Wear's InteractiveWatchFaceImpl (watch-face host not rebuilt): an interactive watch face instance, its id and the engine that drives it.
package unnamed;

public class WatchFaceInstance {
    public final WatchFaceEngine engine;
    public final String id;

    public WatchFaceInstance(WatchFaceEngine engine, String id) {
        this.engine = engine;
        this.id = id;
    }
}
