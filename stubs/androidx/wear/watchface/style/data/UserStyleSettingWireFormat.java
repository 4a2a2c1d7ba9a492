// Stand-in for AndroidX Wear's UserStyleSettingWireFormat: the wire form of one user-style setting sent to the watch-face host.
package androidx.wear.watchface.style.data;

import android.graphics.drawable.Icon;
import android.os.Bundle;

import java.util.List;

/**
 * This stub cannot be parcelled, unlike AndroidX, where this class is a VersionedParcelable that
 * is also Parcelable.
 */
public class UserStyleSettingWireFormat {
    public final String id;
    public final CharSequence displayName;
    public final CharSequence description;
    public final Icon icon;
    public final List<OptionWireFormat> options;
    public final int defaultOptionIndex;
    public final List<Integer> affectsLayers;
    public final Bundle onWatchFaceEditorBundle;
    public final List<Bundle> perOptionOnWatchFaceEditorBundles;

    public UserStyleSettingWireFormat(String id, CharSequence displayName, CharSequence description, Icon icon, List<OptionWireFormat> options, int defaultOptionIndex, List<Integer> affectsLayers, Bundle onWatchFaceEditorBundle, List<Bundle> perOptionOnWatchFaceEditorBundles) {
        this.id = id;
        this.displayName = displayName;
        this.description = description;
        this.icon = icon;
        this.options = options;
        this.defaultOptionIndex = defaultOptionIndex;
        this.affectsLayers = affectsLayers;
        this.onWatchFaceEditorBundle = onWatchFaceEditorBundle;
        this.perOptionOnWatchFaceEditorBundles = perOptionOnWatchFaceEditorBundles;
    }
}
