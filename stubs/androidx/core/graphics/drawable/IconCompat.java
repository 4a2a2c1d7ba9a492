// Stand-in for AndroidX core's IconCompat: an icon given by type (resource, or a wrapped platform Icon).
package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Icon;

import unnamed.IconHelper;

/**
 * Only two of IconCompat's type constants are defined here, while the library also has bitmap,
 * data, URI and adaptive-bitmap types.
 */
public class IconCompat {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_RESOURCE = 2;

    public int mType = TYPE_UNKNOWN;
    public Object mObj1;
    public int mInt1;
    public String mString1;

    public IconCompat(int type) {
        this.mType = type;
    }

    public static IconCompat createWithResource(Resources resources, String pkg, int resId) {
        if (pkg == null) {
            throw new IllegalArgumentException("Package must not be null.");
        }
        if (resId == 0) {
            throw new IllegalArgumentException("Drawable resource ID must not be 0");
        }
        IconCompat icon = new IconCompat(TYPE_RESOURCE);
        icon.mInt1 = resId;
        if (resources != null) {
            try {
                icon.mObj1 = resources.getResourceName(resId);
            } catch (Resources.NotFoundException e) {
                throw new IllegalArgumentException("Icon resource cannot be found");
            }
        } else {
            icon.mObj1 = pkg;
        }
        icon.mString1 = pkg;
        return icon;
    }

    public int getResId() {
        if (this.mType == TYPE_UNKNOWN) {
            return IconHelper.getResId((Icon) this.mObj1);
        }
        if (this.mType == TYPE_RESOURCE) {
            return this.mInt1;
        }
        throw new IllegalStateException("called getResId() on " + this);
    }
}
