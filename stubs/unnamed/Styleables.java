// Stand-in for the libraries' generated R.styleable arrays (renamed internal): attribute ids in the order of the indices that callers read (attributes in res/values/attrs_styleables.xml).
package unnamed;

import tk.gardetor.R;

public final class Styleables {
    /** ConstraintLayout's custom attribute: index 0 the name, 1 to 9 a value of one type, 10 a method name. */
    public static final int[] xmlAttrValue = {R.attr.attributeName, R.attr.customBoolean, R.attr.customColorDrawableValue,
            R.attr.customColorValue, R.attr.customDimension, R.attr.customFloatValue, R.attr.customIntegerValue,
            R.attr.customPixelDimension, R.attr.customReference, R.attr.customStringValue, R.attr.methodName};

    /** A key frame's attributes, in the indices that ViewConfig.attrMap lists. */
    public static final int[] VIEW_CONFIG = {R.attr.keyMaxSize, R.attr.keyOrientation, R.attr.framePosition, R.attr.keyScale,
            R.attr.keyAlpha, R.attr.keyCount, R.attr.motionTarget, R.attr.keyRotation, R.attr.keyPivot, R.attr.transitionEasing};

    private Styleables() {
    }
}
