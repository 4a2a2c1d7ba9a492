// Stand-in for AndroidX core's IconCompat.Api23Impl/Api28Impl (renamed internal): reads type and resource id of a platform Icon.
package unnamed;

import android.graphics.drawable.Icon;

public final class IconHelper {
    private IconHelper() {
    }

    /** The type of a wrapped platform Icon; -1 when obj is not one. */
    public static int getType(Object obj) {
        if (obj instanceof Icon) {
            return ((Icon) obj).getType();
        }
        return -1;
    }

    public static int getResId(Icon icon) {
        return icon.getResId();
    }
}
