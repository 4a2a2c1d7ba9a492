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

    /** AndroidX's RenderParameters(wireFormat): the draw mode by ordinal and the layers whose bits are set; no taps recorded. */
    public RenderState(androidx.wear.watchface.data.RenderParametersWireFormat wireFormat) {
        this.ambientMode = RenderMode.values()[wireFormat.drawMode];
        java.util.EnumSet<FaceLayer> layers = java.util.EnumSet.noneOf(FaceLayer.class);
        for (FaceLayer layer : FaceLayer.values()) {
            if ((wireFormat.watchFaceLayerSetBits & (1 << layer.ordinal())) != 0) {
                layers.add(layer);
            }
        }
        this.features = layers;
        this.complications = new java.util.HashMap<>();
    }
}
