// Stand-in for the Wearable Support Library's ComplicationData (complication host not rebuilt): the wire form of a complication, its type and its fields in a Bundle, and which fields each type requires or allows.
package android.support.wearable.complications;

import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ComplicationData implements Parcelable {
    public static final Parcelable.Creator<ComplicationData> CREATOR = new Parcelable.Creator<ComplicationData>() {
        @Override
        public ComplicationData createFromParcel(Parcel parcel) {
            int type = parcel.readInt();
            return new ComplicationData(type, parcel.readBundle(ComplicationData.class.getClassLoader()));
        }

        @Override
        public ComplicationData[] newArray(int size) {
            return new ComplicationData[size];
        }
    };

    public static final int TYPE_NOT_CONFIGURED = 1;
    public static final int TYPE_EMPTY = 2;
    public static final int TYPE_SHORT_TEXT = 3;
    public static final int TYPE_LONG_TEXT = 4;
    public static final int TYPE_RANGED_VALUE = 5;
    public static final int TYPE_ICON = 6;
    public static final int TYPE_SMALL_IMAGE = 7;
    public static final int TYPE_LARGE_IMAGE = 8;
    public static final int TYPE_NO_PERMISSION = 9;
    public static final int TYPE_NO_DATA = 10;
    public static final int TYPE_GOAL_PROGRESS = 13;
    public static final int TYPE_WEIGHTED_ELEMENTS = 14;

    /** The complication types this data may have. */
    public static final Set<Integer> VALID_TYPES = new HashSet<>(Arrays.asList(TYPE_NOT_CONFIGURED, TYPE_EMPTY,
            TYPE_SHORT_TEXT, TYPE_LONG_TEXT, TYPE_RANGED_VALUE, TYPE_ICON, TYPE_SMALL_IMAGE, TYPE_LARGE_IMAGE,
            TYPE_NO_PERMISSION, TYPE_NO_DATA, TYPE_GOAL_PROGRESS, TYPE_WEIGHTED_ELEMENTS));
    /** Per type: the fields that must be set. */
    public static final Map<Integer, Set<String>> REQUIRED_FIELDS = new HashMap<>();
    /** Per type: groups of fields of which at least one of each group must be set. */
    public static final Map<Integer, Set<Set<String>>> REQUIRED_ONE_OF_FIELDS = new HashMap<>();
    /** Per type: the fields that may be set as well. */
    public static final Map<Integer, Set<String>> OPTIONAL_FIELDS = new HashMap<>();

    private static Set<String> fieldSet(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    private static Set<String> withCommon(String... names) {
        Set<String> set = fieldSet("TAP_ACTION", "IMAGE_CONTENT_DESCRIPTION", "FIELD_DATA_SOURCE", "PERSISTENCE_POLICY",
                "DISPLAY_POLICY", "TIMELINE_START_TIME", "TIMELINE_END_TIME", "START_TIME", "END_TIME", "TIMELINE",
                "TIMELINE_ENTRY_TYPE", "PLACEHOLDER_FIELDS", "PLACEHOLDER_TYPE");
        set.addAll(Arrays.asList(names));
        return set;
    }

    static {
        for (int type : VALID_TYPES) {
            REQUIRED_FIELDS.put(type, Collections.emptySet());
            REQUIRED_ONE_OF_FIELDS.put(type, Collections.emptySet());
            OPTIONAL_FIELDS.put(type, Collections.emptySet());
        }
        REQUIRED_FIELDS.put(TYPE_SHORT_TEXT, fieldSet("SHORT_TEXT"));
        REQUIRED_FIELDS.put(TYPE_LONG_TEXT, fieldSet("LONG_TEXT"));
        REQUIRED_FIELDS.put(TYPE_RANGED_VALUE, fieldSet("MIN_VALUE", "MAX_VALUE"));
        REQUIRED_FIELDS.put(TYPE_ICON, fieldSet("ICON"));
        REQUIRED_FIELDS.put(TYPE_SMALL_IMAGE, fieldSet("SMALL_IMAGE", "IMAGE_STYLE"));
        REQUIRED_FIELDS.put(TYPE_LARGE_IMAGE, fieldSet("LARGE_IMAGE"));
        REQUIRED_FIELDS.put(TYPE_GOAL_PROGRESS, fieldSet("TARGET_VALUE"));
        REQUIRED_FIELDS.put(TYPE_WEIGHTED_ELEMENTS, fieldSet("ELEMENT_WEIGHTS", "ELEMENT_COLORS", "ELEMENT_BACKGROUND_COLOR"));
        Set<Set<String>> valueOrExpression = Collections.singleton(fieldSet("VALUE", "VALUE_EXPRESSION"));
        REQUIRED_ONE_OF_FIELDS.put(TYPE_RANGED_VALUE, valueOrExpression);
        REQUIRED_ONE_OF_FIELDS.put(TYPE_GOAL_PROGRESS, valueOrExpression);
        String[] textExtras = {"ICON", "ICON_BURN_IN_PROTECTION", "SMALL_IMAGE", "SMALL_IMAGE_BURN_IN_PROTECTION", "IMAGE_STYLE"};
        Set<String> shortText = withCommon(textExtras);
        shortText.add("SHORT_TITLE");
        OPTIONAL_FIELDS.put(TYPE_SHORT_TEXT, shortText);
        Set<String> longText = withCommon(textExtras);
        longText.add("LONG_TITLE");
        OPTIONAL_FIELDS.put(TYPE_LONG_TEXT, longText);
        Set<String> ranged = withCommon(textExtras);
        ranged.addAll(Arrays.asList("SHORT_TEXT", "SHORT_TITLE", "COLOR_RAMP", "COLOR_RAMP_INTERPOLATED", "VALUE_TYPE"));
        OPTIONAL_FIELDS.put(TYPE_RANGED_VALUE, ranged);
        OPTIONAL_FIELDS.put(TYPE_ICON, withCommon("ICON_BURN_IN_PROTECTION"));
        OPTIONAL_FIELDS.put(TYPE_SMALL_IMAGE, withCommon("SMALL_IMAGE_BURN_IN_PROTECTION"));
        OPTIONAL_FIELDS.put(TYPE_LARGE_IMAGE, withCommon());
        Set<String> noPermission = withCommon(textExtras);
        noPermission.addAll(Arrays.asList("SHORT_TEXT", "SHORT_TITLE"));
        OPTIONAL_FIELDS.put(TYPE_NO_PERMISSION, noPermission);
        // No data stands in for any other type (as its placeholder), so it may carry all of their fields.
        Set<String> noData = withCommon(textExtras);
        noData.addAll(Arrays.asList("COLOR_RAMP", "COLOR_RAMP_INTERPOLATED", "ELEMENT_BACKGROUND_COLOR", "ELEMENT_COLORS",
                "ELEMENT_WEIGHTS", "LARGE_IMAGE", "LONG_TITLE", "LONG_TEXT", "MAX_VALUE", "MIN_VALUE", "SHORT_TITLE",
                "SHORT_TEXT", "FIELD_TAP_ACTION_LOST", "TARGET_VALUE", "VALUE", "VALUE_EXPRESSION", "VALUE_TYPE"));
        OPTIONAL_FIELDS.put(TYPE_NO_DATA, noData);
        Set<String> goal = withCommon(textExtras);
        goal.addAll(Arrays.asList("SHORT_TEXT", "SHORT_TITLE", "COLOR_RAMP", "COLOR_RAMP_INTERPOLATED"));
        OPTIONAL_FIELDS.put(TYPE_GOAL_PROGRESS, goal);
        Set<String> weighted = withCommon(textExtras);
        weighted.addAll(Arrays.asList("SHORT_TEXT", "SHORT_TITLE"));
        OPTIONAL_FIELDS.put(TYPE_WEIGHTED_ELEMENTS, weighted);
    }

    public final int type;
    public final Bundle fields;

    /**
     * Takes any type and bundle unchecked: VALID_TYPES and the field maps above are built but
     * never applied in this stub, unlike the library, whose Builder refuses to build data that
     * lacks a field its type requires.
     */
    public ComplicationData(int type, Bundle fields) {
        this.type = type;
        this.fields = fields;
    }

    public int getType() {
        return type;
    }

    public Icon getIcon() {
        return (Icon) fields.getParcelable("ICON");
    }

    public Icon getSmallImage() {
        return (Icon) fields.getParcelable("SMALL_IMAGE");
    }

    public ComplicationText getShortText() {
        return (ComplicationText) fields.getParcelable("SHORT_TEXT");
    }

    public ComplicationText getShortTitle() {
        return (ComplicationText) fields.getParcelable("SHORT_TITLE");
    }

    public ComplicationText getLongTitle() {
        return (ComplicationText) fields.getParcelable("LONG_TITLE");
    }

    /** How the data may be kept (bit 1: do not persist); 0 when not set. */
    public int getPersistencePolicy() {
        return fields.getInt("PERSISTENCE_POLICY", 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeBundle(fields);
    }

    @Override
    public String toString() {
        return "ComplicationData{mType=" + type + ", mFields=" + fields + "}";
    }
}
