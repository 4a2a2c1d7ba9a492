// Stand-in for AndroidX Wear watch face's RenderParameters (renamed internal): what one frame draws: its draw mode, the layers drawn, and the last tap down of each complication slot.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class RenderState {
    public final RenderMode ambientMode;
    public final Set<FaceLayer> features;
    /** Slot id to its last TapRecord. */
    public final Map<Integer, TapRecord> complications;

    public RenderState(RenderMode ambientMode, Set<FaceLayer> features, Map<Integer, TapRecord> complications) {
        this.ambientMode = ambientMode;
        this.features = features;
        this.complications = complications;
    }
}
