// Stand-in for AppCompat's ResourceManagerInternal (renamed internal): loads drawables by resource id and keeps one Porter-Duff colour filter per colour and mode.
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

public final class DrawableLoader {
    public static final DrawableLoader INSTANCE = new DrawableLoader();
    private static final HashMap<String, PorterDuffColorFilter> filters = new HashMap<>();

    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    /**
     * With failIfNotKnown, only a drawable whose tint the manager knows is answered; this stand-in
     * knows no tints (it has no tint lists or hooks), so it then answers null.
     */
    public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        return failIfNotKnown ? null : getDrawable(context, resId);
    }

    public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        String key = color + ":" + mode;
        PorterDuffColorFilter filter = filters.get(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            filters.put(key, filter);
        }
        return filter;
    }
}
