// Stand-in for AndroidX Wear's InteractiveWatchFaceImpl (watch-face host not rebuilt): an interactive watch face instance, its id and the engine that drives it, which gets the complication data the host sends it.
package unnamed;

public class WatchFaceInstance {
    public final WatchFaceEngine engine;
    public final String id;

    public WatchFaceInstance(WatchFaceEngine engine, String id) {
        this.engine = engine;
        this.id = id;
    }

    /** The host's complication data for the watch face's slots, handed to its engine. */
    public void updateComplicationData(java.util.List<androidx.wear.watchface.data.IdAndComplicationDataWireFormat> list) {
        engine.setComplicationDataList(list);
    }
}
