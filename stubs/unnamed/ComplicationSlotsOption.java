// Stand-in for AndroidX Wear's ComplicationSlotsUserStyleSetting.ComplicationSlotsOption (renamed internal): a style option that overlays complication slots (enables, moves or renames them).
package unnamed;

import android.graphics.drawable.Icon;

import java.util.List;

public final class ComplicationSlotsOption extends StyleOption {
    public final DisplayText displayName;
    public final DisplayText screenReaderName;
    public final Icon icon;
    public final IconBundle watchFaceEditorData;
    /** The ComplicationOverlay of each slot this option changes. */
    public final List complicationSlotOverlays;

    public ComplicationSlotsOption(ByteStringValue id, DisplayText displayName, DisplayText screenReaderName, Icon icon,
                                   IconBundle watchFaceEditorData, List complicationSlotOverlays) {
        super(id.data);
        this.displayName = displayName;
        this.screenReaderName = screenReaderName;
        this.icon = icon;
        this.watchFaceEditorData = watchFaceEditorData;
        this.complicationSlotOverlays = complicationSlotOverlays;
    }
}
