/*
 * Handles one child element of an XML resource while a caller walks a parent element's children,
 * with mode choosing which tags are accepted. Mode 0 applies StyleOption values to a settings
 * builder and collects ComplicationPolicy entries. Mode 1 reads an OnWatchEditorData icon or runs
 * a supplied action for one named tag, and any other mode resolves ChildSetting references or
 * reads an OnWatchEditorData icon. The untyped fields options, target and output change meaning
 * per mode and are cast on use, so every constructor call must pair a mode with matching object
 * types.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Icon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class EditorOptionParser extends ParseStepBase implements ColorList {
    /**
     * The parameter named target is stored in options and iterable in the target field. For mode 0
     * these are an OptionsHolder and a SettingsBuilder, with output a LinkedHashMap; for mode 2,
     * as ListOptionParser uses it, they are the map of earlier settings by id and the ArrayList to
     * fill, with output an ObjectValueHolder.
     */
    public EditorOptionParser(
        XmlResourceParser parser,
        Resources resources,
        Object target,
        Iterable iterable,
        Serializable output,
        int i) {
        super(0);
        mode = i;

        this.parser = parser;
        this.resources = resources;
        options = target;
        this.target = iterable;
        this.output = output;
    }

    /**
     * Always builds mode 1: the holder receives the icon bundle, action pairs the one accepted tag
     * name with the Action that parses it, and each Action result is appended to colorList.
     */
    public EditorOptionParser(
        XmlResourceParser parser,
        ObjectValueHolder objectValue,
        Resources resources,
        NamedValue action,
        ArrayList colorList) {
        super(0);
        mode = 1;

        this.parser = parser;
        options = objectValue;
        this.resources = resources;
        target = action;
        output = colorList;
    }

    /**
     * Every mode other than 0 and 1 falls to the ChildSetting branch. Handled elements yield the
     * Unit instance, and skipped ones that log a warning yield null.
     */
    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return parseStyleOption((SettingsBuilder) target);

            case 1:
                return parseEditorData((NamedValue) target);

            default:
                return parseChildSetting();
        }
    }

    /**
     * Accepts ChildSetting and OnWatchEditorData, and any other tag throws XmlParseException. A
     * ChildSetting id is looked up in the options map, so only settings already placed there can
     * be referenced; an unknown id goes to throwIllegalArgument, while a missing id is only
     * logged.
     */
    private KotlinUnit parseChildSetting() {
        String tag = parser.getName();
        if (ObjectsUtil.areEqual(tag, "ChildSetting")) {
            String id = MqUtils.getStringAttribute(resources, parser, "id");
            if (id != null) {
                UserStyleSetting childSetting = (UserStyleSetting) ((Map) options).get(id);
                if (childSetting != null) {
                    ((ArrayList) target).add(childSetting);
                    return KotlinUnit.INSTANCE;
                }
                ArgumentUtils.throwIllegalArgument(Helpers.joinThreeStrings("Unknown ChildSetting id ", id, ", note only backward references are supported."));
            } else {
                Logger2.warn("ChildSetting must have an id");
            }
            return null;
        }
        if (!ObjectsUtil.areEqual(tag, "OnWatchEditorData")) {
            throw new XmlParseException(parser);
        }
        ObjectValueHolder holder = (ObjectValueHolder) output;
        // A second OnWatchEditorData under the same parent finds the holder filled and throws, so
        // at most one is allowed.
        if (holder.value != null) {
            throw new XmlParseException(parser);
        }
        // The default of -1 comes back when android:icon is absent and leaves the bundle with a
        // null icon. Otherwise the icon is built from the resource's package name and id.
        int iconResource = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "icon", -1);
        Icon icon = iconResource != -1
                ? Icon.createWithResource(resources.getResourcePackageName(iconResource), iconResource)
                : null;
        holder.value = new IconBundle(icon);
        return KotlinUnit.INSTANCE;
    }

    /**
     * Accepts StyleOption and ComplicationPolicy, and any other tag throws XmlParseException. A
     * StyleOption needs both id and value, and a ComplicationPolicy needs slotId; when either is
     * missing, a warning is logged and null is returned.
     */
    private KotlinUnit parseStyleOption(SettingsBuilder builder) {
        String tag = parser.getName();
        if (ObjectsUtil.areEqual(tag, "StyleOption"))
        {
            String id = MqUtils.getStringAttribute(resources, parser, "id");
            if (id != null)
            {
                if (AttributeReader.hasResAutoAttribute(parser, "value"))
                {
                    String value = MqUtils.getStringAttribute(resources, parser, "value");
                    OptionsHolder style = (OptionsHolder) options;
                    SettingId settingId = new SettingId(id);

                    Object setting = null;
                    // A linear search finds the first setting whose id equals the StyleOption id.
                    // When none matches, setting stays null and the method ends in
                    // throwIllegalArgument.
                    Iterator iterator = style.settings.iterator();

                    while (iterator.hasNext()) {
                        Object setting_ = iterator.next();
                        if (((UserStyleSetting) setting_).id.equals(settingId)) {
                            setting = setting_;
                            break;
                        }
                    }

                    UserStyleSetting another_setting = (UserStyleSetting) setting;
                    if (another_setting != null)
                    {
                        // The setting's type picks the value format. Boolean.parseBoolean ignores
                        // case and maps everything except true to false, so "True" gives
                        // TRUE_VALUE and "1" gives FALSE_VALUE.
                        if (another_setting instanceof BooleanStyleSetting)
                        {
                            builder.set(another_setting, Boolean.parseBoolean(value)
                                    ? BooleanOptionValue.TRUE_VALUE
                                    : BooleanOptionValue.FALSE_VALUE);
                            return KotlinUnit.INSTANCE;
                        }
                        if (another_setting instanceof DoubleRangeStyleParser)
                        {
                            // Non-numeric text makes parseDouble throw NumberFormatException out
                            // of the parse, while "0.5" becomes a DoubleOption of 0.5.
                            double value_ = Double.parseDouble(value);
                            builder.set(another_setting, new DoubleOption(value_));
                            return KotlinUnit.INSTANCE;
                        }
                        if (another_setting instanceof LongRangeStyleParser)
                        {
                            // parseLong accepts only whole numbers: "12" gives a LongOption of 12,
                            // while "12.0" throws NumberFormatException.
                            long value_ = Long.parseLong(value);
                            builder.set(another_setting, new LongOption(value_));
                            return KotlinUnit.INSTANCE;
                        }
                        // Any other setting type maps the value text to one of its own options by
                        // id. requireNonNull throws NullPointerException if the value attribute
                        // came back null.
                        builder.set(another_setting, another_setting.getOptionForId(new ByteStringValue(Objects.requireNonNull(value))));
                        return KotlinUnit.INSTANCE;
                    }
                    ArgumentUtils.throwIllegalArgument("no setting found for id ".concat(id));
                    return null;
                }
                Logger2.warn("value is required for BooleanOption");
            }
            else
            {
                Logger2.warn("StyleOption must have an id");
            }
        }
        else
        {
            if (!ObjectsUtil.areEqual(tag, "ComplicationPolicy"))
            {
                throw new XmlParseException(parser);
            }
            // The parsed data sources are stored in the output map under the integer slotId. A
            // repeated slotId replaces the earlier sources but keeps that key's first insertion
            // position.
            Integer slotIdAttribute = MqUtils.getIntAttribute(resources, parser, "slotId");
            if (slotIdAttribute != null)
            {
                IntCollection parsedParsedParsedSources = GraphicsUtils.parseDataSources(resources, parser, "ComplicationPolicy");
                ((LinkedHashMap) output).put(slotIdAttribute, parsedParsedParsedSources);
                return KotlinUnit.INSTANCE;
            }
            Logger2.warn("slotId is required for ComplicationPolicy");
        }
        return null;
    }

    /**
     * Handles OnWatchEditorData as the ChildSetting branch does, except that the holder sits in
     * options.
     */
    private KotlinUnit parseEditorData(NamedValue resolution)
    {
        boolean objectsEqual = ObjectsUtil.areEqual(parser.getName(), "OnWatchEditorData");
        if (objectsEqual)
        {
            ObjectValueHolder object_ = (ObjectValueHolder) options;
            if (object_.value != null) {
                throw new XmlParseException(parser);
            }
            int attribute = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "icon", -1);
            Icon icon = attribute != -1
                    ? Icon.createWithResource(resources.getResourcePackageName(attribute), attribute)
                    : null;
            object_.value = new IconBundle(icon);
        }
        else
        {
            // Any other tag must equal resolution.first, and a null resolution rejects every such
            // tag. The matching Action is then called with resources and parser, and whatever it
            // returns, null included, is appended to output.
            if (resolution == null || !ObjectsUtil.areEqual(resolution.first, parser.getName()))
            {
                throw new XmlParseException(parser);
            }
            ((ArrayList) output).add(((Action) resolution.second).invoke(resources, parser));
        }
        return KotlinUnit.INSTANCE;
    }

    /**
     * Selects the branch in invoke, and the three Object fields below are cast to different types
     * depending on it.
     */
    public final int mode;
    public final Resources resources;
    public final Object options;
    public final Object target;
    public final XmlResourceParser parser;
    public final Serializable output;
}
