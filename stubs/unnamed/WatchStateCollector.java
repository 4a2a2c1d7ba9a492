// Stand-in for the collectors AndroidX Wear's WatchFaceImpl starts on its watch state (renamed internal lambdas): variant 0 redraws on an ambient change, 1 takes the battery-low frame rate (no surface here to set it on), 2 turns mute mode on the interruption filter.
package unnamed;

import android.app.NotificationManager;

public final class WatchStateCollector implements FlowCollector {
    public final WatchFaceController owner;
    public final int variant;

    public WatchStateCollector(WatchFaceController owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                // Drawing before initialization is done is not safe; then the next frame is asked
                // for while the renderer animates.
                if (owner.initialized) {
                    owner.redraw();
                }
                if (owner.watchState.isAmbient.getValue() != null && owner.renderer.shouldAnimate()) {
                    owner.invalidate();
                }
                break;
            case 1:
                // The low-power frame rate is asked of the watch face's surface, which is not rebuilt.
                break;
            default:
                if (value != null) {
                    int filter = (Integer) value;
                    boolean inMuteMode = filter == NotificationManager.INTERRUPTION_FILTER_NONE
                            || filter == NotificationManager.INTERRUPTION_FILTER_PRIORITY
                            || filter == NotificationManager.INTERRUPTION_FILTER_ALARMS;
                    if (owner.muteMode != inMuteMode) {
                        owner.muteMode = inMuteMode;
                        owner.invalidate();
                    }
                }
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
