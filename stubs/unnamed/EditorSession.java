// Stand-in for AndroidX Wear's EditorSession (watch-face editor host not rebuilt): the watch face being edited, its user style and complication slots.
package unnamed;

import android.content.ComponentName;

public class EditorSession {
    public final ComponentName watchFaceComponent;
    /** The current UserStyleState. */
    public final MutableStateFlow2 userStyle;
    /** Map of slot id to ComplicationSlotState. */
    private final MutableStateFlow2 slotStates;

    public EditorSession(ComponentName watchFaceComponent, MutableStateFlow2 userStyle, MutableStateFlow2 slotStates) {
        this.watchFaceComponent = watchFaceComponent;
        this.userStyle = userStyle;
        this.slotStates = slotStates;
    }

    public MutableStateFlow2 slotStates() {
        return this.slotStates;
    }
}
