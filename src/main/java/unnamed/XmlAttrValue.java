/*
 * Parses one attribute entry from XML into a typed value and stores it in a map by name.
 * parseAttribute reads the entry through a styleable array, picks out a name, one value and a type
 * code, and builds an instance whose setValue puts the value into the matching field. The copy
 * constructor makes a new value of a template's type.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class XmlAttrValue {

    /**
     * Only the field that matches valueType holds meaningful data; the others keep their defaults.
     */
    public int intValue;
    public float floatValue;
    public String stringValue;
    public boolean booleanValue;
    public int colorValue;
    /**
     * True when the name came from index 10, which is used as given, rather than from index 0,
     * which is capitalized.
     */
    public boolean isAlias;
    public int valueType;

    /**
     * setValue casts value to the template's type, so it must match that type; the alias flag is
     * not copied.
     */
    public XmlAttrValue(final XmlAttrValue template, final Object value) {
        this.isAlias = false;
        this.valueType = template.valueType;
        setValue(value);
    }

    public static void parseAttribute(final Context context, final XmlResourceParser parser, final HashMap map) {
        final TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleables.xmlAttrValue);
        final int count = array.getIndexCount();
        String name = null;
        int attributeType = 0;
        boolean isAlias = false;
        Object value = null;

        // Entries are handled in array order, and a later one replaces an earlier name or value,
        // so the last one read wins.
        for (int i = 0; i < count; i++) {
            final int index = array.getIndex(i);
            if (index == 0) {
                name = array.getString(index);
                // Capitalize the first letter of the attribute name
                if (name != null && name.length() > 0) {
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 10) {
                name = array.getString(index);
                isAlias = true;
            } else if (index == 1) {
                value = array.getBoolean(index, false);
                attributeType = 6;
            } else if (index == 3) {
                value = array.getColor(index, 0);
                attributeType = 3;
            } else if (index == 2) {
                value = array.getColor(index, 0);
                attributeType = 4;
            } else if (index == 7) {
                // Passes the dimension through applyDimension with unit 1, the dip unit, which
                // scales it by the display density.
                value = TypedValue.applyDimension(1, array.getDimension(index, 0.0f), context.getResources().getDisplayMetrics());
                attributeType = 7;
            } else if (index == 4) {
                value = array.getDimension(index, 0.0f);
                attributeType = 7;
            } else if (index == 5) {
                value = array.getFloat(index, Float.NaN);
                attributeType = 2;
            } else if (index == 6) {
                value = array.getInteger(index, -1);
                attributeType = 1;
            } else if (index == 9) {
                value = array.getString(index);
                attributeType = 5;
            } else if (index == 8) {
                // A reference yields its resource id; without one the raw int is used, and -1
                // remains when neither is present.
                int resource = array.getResourceId(index, -1);
                if (resource == -1) {
                    resource = array.getInt(index, -1);
                }
                value = resource;
                attributeType = 8;
            }
        }

        // Nothing is stored unless both a name and a value were found; a duplicate name replaces
        // the earlier map entry.
        if (name != null && value != null) {
            final XmlAttrValue attr = new XmlAttrValue();
            attr.valueType = attributeType;
            attr.isAlias = isAlias;
            attr.setValue(value);
            map.put(name, attr);
        }

        // Recycled only after every read, since the array must not be used once released.
        array.recycle();
    }

    public final void setValue(final Object value) {
        // Cases are offset by one from the type codes set above: code 6 (boolean) reaches case 5
        // and code 8 reaches case 7. A value of the wrong class throws ClassCastException.
        switch (Helpers.checkedDecrement(this.valueType)) {
            case 0:
            case 7:
                this.intValue = (Integer) value;
                return;
            case 1:
                this.floatValue = (Float) value;
                return;
            case 2:
            case 3:
                this.colorValue = (Integer) value;
                return;
            case 4:
                this.stringValue = (String) value;
                return;
            case 5:
                this.booleanValue = (Boolean) value;
                return;
            case 6:
                this.floatValue = (Float) value;
                return;
            default:
                return;
        }
    }

    public XmlAttrValue() {
    }

}
