package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.wear.watchface.style.data.UserStyleSettingWireFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * AndroidX Wear watch face's ListUserStyleSetting (renamed internal): a setting whose options are
 * ListOptionSettings, picked from a list; an option may bring in child settings. INSTANCE, its
 * companion, inflates one from a ListUserStyleSetting element.
 */
public final class ListStyleParser extends UserStyleSetting {
    public static final Companion INSTANCE = new Companion();

    public ListStyleParser(SettingId id, DisplayText displayName, DisplayText description, Icon icon, IconBundle iconBundle, List options, int defaultOptionIndex, Collection affectedLayers) {
        super(id, displayName, description, icon, iconBundle, options, defaultOptionIndex, affectedLayers);
    }

    @Override
    public UserStyleSettingWireFormat toWireFormat() {
        return wireFormat(this);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The setting of the element; its ListOption children may name (ChildSetting) only settings of idToSetting. */
        public UserStyleSetting parse(Resources resources, XmlResourceParser parser, Map idToSetting) {
            ListOptionParser optionInflater = new ListOptionParser(3, 0, ListFactory.class, ListFactory.INSTANCE, "inflate",
                    "inflate(Landroid/content/res/Resources;Landroid/content/res/XmlResourceParser;Ljava/util/Map;)Lunnamed/ListOptionSetting;");
            return inflate(resources, parser, "ListUserStyleSetting", "ListOption",
                    (r, p) -> optionInflater.invoke(r, p, idToSetting));
        }
    }

    /**
     * A list (settingType ListUserStyleSetting) or complication-slots setting from its element: id
     * (required), displayName, description, icon, defaultOptionIndex (0 when absent),
     * affectedWatchFaceLayers (flags 1 base, 2 complications, 4 overlay; all when absent), and its
     * children: at most one OnWatchEditorData and the optionTag elements, each inflated by
     * optionInflater (Resources, XmlResourceParser).
     */
    static UserStyleSetting inflate(Resources resources, XmlResourceParser parser, String settingType, String optionTag, Action optionInflater) {
        String id = MqUtils.getStringAttribute(resources, parser, "id");
        if (id == null) {
            throw new IllegalArgumentException(settingType + " must have id");
        }
        DisplayText displayName = ComplicationXmlReader.readText(resources, parser, "displayName", new DisplayText(""), 0);
        DisplayText description = ComplicationXmlReader.readText(resources, parser, "description", new DisplayText(""), 0);
        Icon icon = ComplicationXmlReader.readIcon(resources, parser);
        int defaultOptionIndex = parser.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "defaultOptionIndex", 0);
        String layersValue = parser.getAttributeValue("http://schemas.android.com/apk/res-auto", "affectedWatchFaceLayers");
        int layerFlags = layersValue != null ? Integer.decode(layersValue) : 7;
        ArrayList<FaceLayer> layers = new ArrayList<>();
        for (FaceLayer layer : FaceLayer.values()) {
            if ((layerFlags & (1 << layer.ordinal())) != 0) {
                layers.add(layer);
            }
        }
        ObjectValueHolder editorData = new ObjectValueHolder();
        ArrayList options = new ArrayList();
        MqUtils.forEachChild(parser, new EditorOptionParser(parser, editorData, resources, new NamedValue(optionTag, optionInflater), options));
        if (settingType.equals("ListUserStyleSetting")) {
            return new ListStyleParser(new SettingId(id), displayName, description, icon, (IconBundle) editorData.value, options, defaultOptionIndex, layers);
        }
        return new ComplicationSlotsStyleParser(new SettingId(id), displayName, description, icon, (IconBundle) editorData.value, options, defaultOptionIndex, layers);
    }

    /** The wire form of a list or complication-slots setting, with each option's editor data (an empty bundle for none). */
    static UserStyleSettingWireFormat wireFormat(UserStyleSetting setting) {
        ArrayList<Integer> layers = new ArrayList<>();
        for (Object layer : setting.affectedLayers) {
            layers.add(((FaceLayer) layer).ordinal());
        }
        ArrayList<Bundle> optionBundles = new ArrayList<>();
        for (Object option : setting.options) {
            IconBundle data = option instanceof ListOptionSetting ? ((ListOptionSetting) option).watchFaceEditorData
                    : ((ComplicationSlotsOption) option).watchFaceEditorData;
            optionBundles.add(data == null ? new Bundle() : data.toBundle());
        }
        return new UserStyleSettingWireFormat(setting.id.value, setting.displayName.toCharSequence(), setting.description.toCharSequence(), setting.icon,
                setting.optionWireFormats(), setting.defaultOptionIndex, layers, setting.iconBundle == null ? null : setting.iconBundle.toBundle(), optionBundles);
    }
}
