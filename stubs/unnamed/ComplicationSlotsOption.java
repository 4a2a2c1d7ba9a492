// Stand-in for AndroidX Wear watch face's ComplicationSlotsUserStyleSetting.ComplicationSlotsOption (renamed internal): a style option that changes complication slots through its overlays.
package unnamed;

import android.graphics.drawable.Icon;

import java.util.List;

public final class ComplicationSlotsOption extends StyleOption {
    public final DisplayText displayName;
    public final DisplayText screenReaderName;
    public final Icon icon;
    /** What the watch-face editor shows for the option; may be null. */
    public final IconBundle watchFaceEditorData;
    /** The ComplicationOverlay of each slot the option changes. */
    public final List complicationSlotOverlays;

    public ComplicationSlotsOption(ByteStringValue id, DisplayText displayName, DisplayText screenReaderName, Icon icon, IconBundle watchFaceEditorData, List complicationSlotOverlays) {
        super(id.data);
        this.displayName = displayName;
        this.screenReaderName = screenReaderName;
        this.icon = icon;
        this.watchFaceEditorData = watchFaceEditorData;
        this.complicationSlotOverlays = complicationSlotOverlays;
    }
}
