// Stand-in for AndroidX Wear's EditorSession (watch-face editor host not rebuilt): the watch face being edited, its user style and complication slots.
package unnamed;

import android.content.ComponentName;

public class EditorSession {
    public final ComponentName watchFaceComponent;
    /** The current StyleSnapshot. */
    public final StateFlowHolder userStyle;
    /** Map of slot id to ComplicationSlotState. */
    private final StateFlowHolder slotStates;

    public EditorSession(ComponentName watchFaceComponent, StateFlowHolder userStyle, StateFlowHolder slotStates) {
        this.watchFaceComponent = watchFaceComponent;
        this.userStyle = userStyle;
        this.slotStates = slotStates;
    }

    public StateFlowHolder slotStates() {
        return this.slotStates;
    }
}
