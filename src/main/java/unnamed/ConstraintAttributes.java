/*
 * Reads a constraint variant's size bounds and layout reference from the attributes of the XML
 * element the parser is on. Only attributes present in the element are visited, so an unset bound
 * stays NaN and an unset layout stays -1.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

public final class ConstraintAttributes {
    public float minHeight = Float.NaN;
    public float minWidth = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    public int layoutId = -1;

    public ConstraintAttributes(Context context, XmlResourceParser xmlResourceParser) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableAttrs.variant);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        // getIndex maps each present attribute to its position in StyleableAttrs.variant;
        // positions 1 to 4 feed maxHeight, minWidth, maxWidth and minHeight in that order.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            if (index == 0) {
                int resourceId = typedArrayObtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                // Only a layout-type resource is loaded into a new ConstraintSnapshot; other
                // resource types just set layoutId.
                if ("layout".equals(resourceTypeName)) {
                    new ConstraintSnapshot().loadFromLayout(context, resourceId);
                }
            } else if (index == 1) {
                this.maxHeight = typedArrayObtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == 2) {
                this.minWidth = typedArrayObtainStyledAttributes.getDimension(index, this.minWidth);
            } else if (index == 3) {
                this.maxWidth = typedArrayObtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == 4) {
                this.minHeight = typedArrayObtainStyledAttributes.getDimension(index, this.minHeight);
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this call.
        typedArrayObtainStyledAttributes.recycle();
    }
}
