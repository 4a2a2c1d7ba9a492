// Stand-in for API-28 helpers of AndroidX Wear's watch-face style and Compose's autofill (renamed internal): an icon's wire size and dimensions, its identity written to a digest stream, icon equality and hash, and a view structure's maximum text length.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.util.TypedValue;
import android.view.ViewStructure;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class IconHelpers {
    private IconHelpers() {
    }

    /**
     * The byte count and size of a resource or content-URI icon's image, read from its encoded
     * header; null for other icon types or an unreadable URI.
     */
    public static ImageBounds boundsOf(Icon icon, Context context) {
        Resources resources = context.getResources();
        InputStream stream = null;
        try {
            if (icon.getType() == Icon.TYPE_RESOURCE) {
                stream = resources.openRawResource(icon.getResId(), new TypedValue());
            } else if (icon.getType() == Icon.TYPE_URI && ContentResolver.SCHEME_CONTENT.equals(icon.getUri().getScheme())) {
                stream = context.getContentResolver().openInputStream(icon.getUri());
            }
            if (stream == null) {
                return null;
            }
            int available = stream.available();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResourceStream(resources, new TypedValue(), stream, null, options);
            return new ImageBounds(Integer.valueOf(available), options.outWidth, options.outHeight);
        } catch (IOException e) {
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The icon's type, then its resource id and package, or its URI; other types write only the type. */
    public static void writeIcon(Icon icon, DataOutputStream stream) throws IOException {
        stream.writeInt(icon.getType());
        if (icon.getType() == Icon.TYPE_RESOURCE) {
            stream.writeInt(icon.getResId());
            stream.writeUTF(icon.getResPackage());
        } else if (icon.getType() == Icon.TYPE_URI) {
            stream.writeUTF(icon.getUri().toString());
        }
    }

    public static void setMaxTextLength(ViewStructure structure, int maxLength) {
        structure.setMaxTextLength(maxLength);
    }

    /** Whether two icons show the same image: the same resource (id and package) or URI; other icon types only when they are the same object. Two nulls are the same. */
    public static boolean sameIcon(Icon first, Icon second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (first.getType() != second.getType()) {
            return false;
        }
        if (first.getType() == Icon.TYPE_RESOURCE) {
            return first.getResId() == second.getResId() && java.util.Objects.equals(first.getResPackage(), second.getResPackage());
        }
        if (first.getType() == Icon.TYPE_URI) {
            return java.util.Objects.equals(first.getUri(), second.getUri());
        }
        return first.equals(second);
    }

    /** A hash code that agrees with sameIcon. */
    public static int iconHashCode(Icon icon) {
        if (icon.getType() == Icon.TYPE_RESOURCE) {
            return java.util.Objects.hash(icon.getType(), icon.getResId(), icon.getResPackage());
        }
        if (icon.getType() == Icon.TYPE_URI) {
            return java.util.Objects.hash(icon.getType(), icon.getUri());
        }
        return icon.hashCode();
    }
}
