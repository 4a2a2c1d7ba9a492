// Stand-in for AndroidX Wear's user-style XML reading companion (renamed internal, R8-merged by kind): reads texts and icons, and inflates a Boolean (kind 10), DoubleRange (11) or LongRange (12) user-style setting from its XML element.
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.Arrays;

public final class ComplicationXmlReader {
    private static final String NAMESPACE = "http://schemas.android.com/apk/res-auto";

    public final int kind;

    public ComplicationXmlReader(int kind) {
        this.kind = kind;
    }

    /**
     * The text of attribute attr: a string resource, or the literal text; defaultValue when the
     * attribute is absent, and an error when there is no default either. flags are not read here.
     */
    public static DisplayText readText(Resources resources, XmlResourceParser parser, String attr, DisplayText defaultValue, int flags) {
        int resId = parser.getAttributeResourceValue(NAMESPACE, attr, 0);
        if (resId != 0) {
            return new DisplayText(resources, resId);
        }
        String value = parser.getAttributeValue(NAMESPACE, attr);
        if (value != null) {
            return new DisplayText(value);
        }
        if (defaultValue == null) {
            throw new IllegalArgumentException(attr + " is required for " + parser.getName());
        }
        return defaultValue;
    }

    /** Like readText, falling back to defaultValue (when useDefault) instead of failing. */
    public static DisplayText readTextOrDefault(Resources resources, XmlResourceParser parser, String attr, DisplayText defaultValue, boolean useDefault) {
        if (parser.getAttributeResourceValue(NAMESPACE, attr, 0) == 0 && parser.getAttributeValue(NAMESPACE, attr) == null && useDefault) {
            return defaultValue;
        }
        return readText(resources, parser, attr, defaultValue, 0);
    }

    /** The drawable of the icon attribute as an Icon, or null when there is none. */
    public static Icon readIcon(Resources resources, XmlResourceParser parser) {
        int resId = parser.getAttributeResourceValue(NAMESPACE, "icon", 0);
        return resId == 0 ? null : Icon.createWithResource(resources.getResourcePackageName(resId), resId);
    }

    /**
     * The setting of this reader's kind from its XML element: id (required), displayName,
     * description, icon, affectedWatchFaceLayers (flags 1 base, 2 complications, 4 overlay; all
     * when absent), an OnWatchEditorData child, and the kind's own required values.
     */
    public UserStyleSetting parse(Resources resources, XmlResourceParser parser) {
        String settingType = kind == 10 ? "BooleanUserStyleSetting" : kind == 11 ? "DoubleRangeUserStyleSetting" : kind == 12 ? "LongRangeUserStyleSetting" : null;
        if (settingType == null) {
            throw new IllegalStateException("ComplicationXmlReader kind " + kind + " inflates no setting");
        }
        SettingId id = new SettingId(required(parser, "id", settingType));
        DisplayText displayName = readText(resources, parser, "displayName", new DisplayText(""), 0);
        DisplayText description = readText(resources, parser, "description", new DisplayText(""), 0);
        Icon icon = readIcon(resources, parser);
        String layersValue = parser.getAttributeValue(NAMESPACE, "affectedWatchFaceLayers");
        int layerFlags = layersValue != null ? Integer.decode(layersValue) : 7;
        ArrayList<FaceLayer> layers = new ArrayList<>();
        for (FaceLayer layer : FaceLayer.values()) {
            if ((layerFlags & (1 << layer.ordinal())) != 0) {
                layers.add(layer);
            }
        }
        String defaultValue = required(parser, kind == 10 ? "defaultBoolean" : kind == 11 ? "defaultDouble" : "defaultLong", settingType);
        String minimum = kind == 10 ? null : required(parser, kind == 11 ? "minDouble" : "minLong", settingType);
        String maximum = kind == 10 ? null : required(parser, kind == 11 ? "maxDouble" : "maxLong", settingType);
        IconBundle editorData = readEditorData(resources, parser);
        switch (kind) {
            case 10: {
                boolean value = Boolean.parseBoolean(defaultValue);
                return new BooleanStyleSetting(id, displayName, description, icon, editorData,
                        Arrays.asList(BooleanOptionValue.TRUE_VALUE, BooleanOptionValue.FALSE_VALUE), value ? 0 : 1, layers);
            }
            case 11:
                return new DoubleRangeStyleParser(id, displayName, description, icon, editorData,
                        Double.parseDouble(minimum), Double.parseDouble(maximum), Double.parseDouble(defaultValue), layers);
            default:
                return new LongRangeStyleParser(id, displayName, description, icon, editorData,
                        Long.parseLong(minimum), Long.parseLong(maximum), Long.parseLong(defaultValue), layers);
        }
    }

    private static String required(XmlResourceParser parser, String attr, String settingType) {
        String value = parser.getAttributeValue(NAMESPACE, attr);
        if (value == null) {
            throw new IllegalArgumentException(attr + " is required for " + settingType);
        }
        return value;
    }

    /** The icon of the element's one OnWatchEditorData child (null when it has none); any other child is an error. */
    private static IconBundle readEditorData(Resources resources, XmlResourceParser parser) {
        IconBundle editorData = null;
        boolean seen = false;
        try {
            int depth = parser.getDepth();
            for (int next = parser.next(); next != XmlResourceParser.END_DOCUMENT && parser.getDepth() > depth; next = parser.next()) {
                if (next != XmlResourceParser.START_TAG) {
                    continue;
                }
                if (!"OnWatchEditorData".equals(parser.getName()) || seen) {
                    throw new XmlParseException(parser);
                }
                seen = true;
                int iconId = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "icon", -1);
                editorData = new IconBundle(iconId != -1 ? Icon.createWithResource(resources.getResourcePackageName(iconId), iconId) : null);
            }
        } catch (org.xmlpull.v1.XmlPullParserException | java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
        return editorData;
    }
}
