// Stand-in for AndroidX Wear watch face's ComplicationSlotsManager.InitialComplicationConfig (renamed internal): a complication slot's values as it was made, which a user style without slot changes restores.
package unnamed;

import android.graphics.RectF;

public final class InitialComplicationConfig {
    public final RectF complicationSlotBounds;
    public final boolean enabled;
    public final int accessibilityTraversalIndex;
    public final Integer nameResourceId;
    public final Integer screenReaderNameResourceId;

    public InitialComplicationConfig(RectF complicationSlotBounds, boolean enabled, int accessibilityTraversalIndex,
            Integer nameResourceId, Integer screenReaderNameResourceId) {
        this.complicationSlotBounds = complicationSlotBounds;
        this.enabled = enabled;
        this.accessibilityTraversalIndex = accessibilityTraversalIndex;
        this.nameResourceId = nameResourceId;
        this.screenReaderNameResourceId = screenReaderNameResourceId;
    }
}
