// Stand-in for AndroidX Wear watch face's ListUserStyleSetting.ListOption (renamed internal): one choice of a list setting, with its names, icon and the child settings it brings in.
package unnamed;

import android.graphics.drawable.Icon;

import java.util.List;

public final class ListOptionSetting extends StyleOption {
    public final DisplayText displayName;
    public final DisplayText screenReaderName;
    public final Icon icon;
    /** What the watch-face editor shows for the option; may be null. */
    public final IconBundle watchFaceEditorData;
    /** The settings that are shown only while this option is chosen. */
    public final List childSettings;

    public ListOptionSetting(ByteStringValue id, DisplayText displayName, DisplayText screenReaderName, Icon icon, IconBundle watchFaceEditorData, List childSettings) {
        super(id.data);
        this.displayName = displayName;
        this.screenReaderName = screenReaderName;
        this.icon = icon;
        this.watchFaceEditorData = watchFaceEditorData;
        this.childSettings = childSettings;
    }
}
