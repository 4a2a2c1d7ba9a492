// Stand-in for AndroidX Wear's BooleanUserStyleSettingWireFormat: the wire form of an on/off user-style setting.
package androidx.wear.watchface.style.data;

import android.graphics.drawable.Icon;
import android.os.Bundle;

import java.util.List;

public class BooleanUserStyleSettingWireFormat extends UserStyleSettingWireFormat {
    public BooleanUserStyleSettingWireFormat(String id, CharSequence displayName, CharSequence description, Icon icon, List<OptionWireFormat> options, int defaultOptionIndex, List<Integer> affectsLayers, Bundle onWatchFaceEditorBundle, List<Bundle> perOptionOnWatchFaceEditorBundles) {
        super(id, displayName, description, icon, options, defaultOptionIndex, affectsLayers, onWatchFaceEditorBundle, perOptionOnWatchFaceEditorBundles);
    }
}
