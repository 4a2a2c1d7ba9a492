/*
 * Defines a boolean watch-face style setting whose toWireFormat turns it into a
 * BooleanUserStyleSettingWireFormat. The id string, display name and description text, icon,
 * option wire formats and default option index are copied across as they are. Each affected layer
 * becomes its enum ordinal, and the optional icon bundle is converted to a Bundle.
 */
package unnamed;

import android.graphics.drawable.Icon;

import androidx.wear.watchface.style.data.BooleanUserStyleSettingWireFormat;
import androidx.wear.watchface.style.data.UserStyleSettingWireFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BooleanStyleSetting extends UserStyleSetting {
    public static final ComplicationXmlReader pool = new ComplicationXmlReader(10);

    public BooleanStyleSetting(SettingId settingId, DisplayText displayName, DisplayText description, Icon icon, IconBundle iconBundle, List list, int defaultOptionIndex, Collection affectedLayers) {
        super(settingId, displayName, description, icon, iconBundle, list, defaultOptionIndex, affectedLayers);
    }

    @Override
    public final UserStyleSettingWireFormat toWireFormat() {
        String str = this.id.value;
        CharSequence displayNameText = this.displayName.toCharSequence();
        CharSequence descriptionText = this.description.toCharSequence();
        ArrayList options = optionWireFormats();
        Iterable<FaceLayer> iterable = (Iterable) this.affectedLayers;
        // The list's initial capacity comes from CollectionUtils2.sizeOrDefault, with 10 passed as
        // the default.
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        Iterator<FaceLayer> iterableIterator = iterable.iterator();
        while (iterableIterator.hasNext()) {
            // Layers are sent as ordinals, so reordering the FaceLayer enum changes the numbers a
            // receiver sees.
            arrayList.add(Integer.valueOf(iterableIterator.next().ordinal()));
        }
        IconBundle iconBundle = this.iconBundle;
        // A null icon bundle is passed on as null, and the last constructor argument is always
        // null here.
        return new BooleanUserStyleSettingWireFormat(str, displayNameText, descriptionText, this.icon, options, this.defaultOptionIndex, arrayList, iconBundle == null ? null : iconBundle.toBundle(), null);
    }
}
