// Stand-in for ConstraintLayout's styled-attribute id lookup (renamed internal): the view id an attribute refers to.
package unnamed;

import android.content.res.TypedArray;

public final class AttrLookup {
    private AttrLookup() {
    }

    /** The resource id at index, or fallback when the attribute holds none. */
    public static int resolveId(TypedArray array, int index, int fallback) {
        return array.getResourceId(index, fallback);
    }
}
