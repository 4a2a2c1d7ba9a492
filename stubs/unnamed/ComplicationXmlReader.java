// Stand-in for AndroidX Wear's user-style XML reading companion (renamed internal, R8-merged by kind).
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Icon;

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
}
