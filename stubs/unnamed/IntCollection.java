// Stand-in for AndroidX Wear's DefaultComplicationDataSourcePolicy (renamed internal): a complication slot's default data sources, two optional non-system sources with their default types and the system source that is the final fallback.
package unnamed;

import android.content.ComponentName;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

public final class IntCollection {
    private static final String NAMESPACE_APP = "http://schemas.android.com/apk/res-auto";

    public final ComponentName primaryDataSource;
    public final ComplicationKind primaryDataSourceDefaultType;
    public final ComponentName secondaryDataSource;
    public final ComplicationKind secondaryDataSourceDefaultType;
    public final int systemDataSourceFallback;
    public final ComplicationKind systemDataSourceFallbackDefaultType;

    public IntCollection(ComponentName primaryDataSource, ComplicationKind primaryDataSourceDefaultType,
                         ComponentName secondaryDataSource, ComplicationKind secondaryDataSourceDefaultType,
                         int systemDataSourceFallback, ComplicationKind systemDataSourceFallbackDefaultType) {
        this.primaryDataSource = primaryDataSource;
        this.primaryDataSourceDefaultType = primaryDataSourceDefaultType;
        this.secondaryDataSource = secondaryDataSource;
        this.secondaryDataSourceDefaultType = secondaryDataSourceDefaultType;
        this.systemDataSourceFallback = systemDataSourceFallback;
        this.systemDataSourceFallbackDefaultType = systemDataSourceFallbackDefaultType;
    }

    /**
     * DefaultComplicationDataSourcePolicy.inflate: the policy of the nodeName element the parser is
     * on. A data source needs its default type; the system fallback and its type are required.
     */
    public static IntCollection inflate(Resources resources, XmlResourceParser parser, String nodeName) {
        if (!nodeName.equals(parser.getName())) {
            throw new IllegalArgumentException("Expected a " + nodeName + " node");
        }
        ComponentName primary = componentAttribute(resources, parser, "primaryDataSource");
        ComplicationKind primaryType = primary == null ? null
                : requiredType(resources, parser, "primaryDataSourceDefaultType", "If a primaryDataSource is specified a primaryDataSourceDefaultType must be too");
        ComponentName secondary = componentAttribute(resources, parser, "secondaryDataSource");
        ComplicationKind secondaryType = secondary == null ? null
                : requiredType(resources, parser, "secondaryDataSourceDefaultType", "If a secondaryDataSource is specified a secondaryDataSourceDefaultType must be too");
        if (parser.getAttributeValue(NAMESPACE_APP, "systemDataSourceFallback") == null) {
            throw new IllegalArgumentException("A " + nodeName + " must have a systemDataSourceFallback attribute");
        }
        int fallback = intAttribute(resources, parser, "systemDataSourceFallback");
        ComplicationKind fallbackType = requiredType(resources, parser, "systemDataSourceFallbackDefaultType",
                "A " + nodeName + " must have a systemDataSourceFallbackDefaultType attribute");
        return new IntCollection(primary, primaryType, secondary, secondaryType, fallback, fallbackType);
    }

    /** ComplicationType.fromWireType. */
    public static ComplicationKind fromWireType(int wireType) {
        for (ComplicationKind kind : ComplicationKind.values()) {
            if (kind.wireType == wireType) {
                return kind;
            }
        }
        throw new IllegalArgumentException("Unknown wire type " + wireType);
    }

    private static ComplicationKind requiredType(Resources resources, XmlResourceParser parser, String name, String message) {
        if (parser.getAttributeValue(NAMESPACE_APP, name) == null) {
            throw new IllegalArgumentException(message);
        }
        return fromWireType(intAttribute(resources, parser, name));
    }

    private static ComponentName componentAttribute(Resources resources, XmlResourceParser parser, String name) {
        int resourceId = parser.getAttributeResourceValue(NAMESPACE_APP, name, 0);
        String value = resourceId != 0 ? resources.getString(resourceId) : parser.getAttributeValue(NAMESPACE_APP, name);
        return value == null ? null : ComponentName.unflattenFromString(value);
    }

    private static int intAttribute(Resources resources, XmlResourceParser parser, String name) {
        int resourceId = parser.getAttributeResourceValue(NAMESPACE_APP, name, 0);
        return resourceId != 0 ? resources.getInteger(resourceId) : Integer.parseInt(parser.getAttributeValue(NAMESPACE_APP, name));
    }
}
