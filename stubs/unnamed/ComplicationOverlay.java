// Stand-in for AndroidX Wear watch face's UserStyleSetting.ComplicationSlotsUserStyleSetting.ComplicationSlotOverlay (renamed internal): what a style option changes in one complication slot; null fields leave the slot as it is.
package unnamed;

public final class ComplicationOverlay {
    public final int complicationSlotId;
    public final Boolean enabled;
    public final OverlayStyle bounds;
    public final Integer accessibilityTraversalIndex;
    public final Integer nameResourceId;
    public final Integer screenReaderNameResourceId;

    public ComplicationOverlay(int complicationSlotId, Boolean enabled, OverlayStyle bounds, Integer accessibilityTraversalIndex,
                               Integer nameResourceId, Integer screenReaderNameResourceId) {
        this.complicationSlotId = complicationSlotId;
        this.enabled = enabled;
        this.bounds = bounds;
        this.accessibilityTraversalIndex = accessibilityTraversalIndex;
        this.nameResourceId = nameResourceId;
        this.screenReaderNameResourceId = screenReaderNameResourceId;
    }
}
