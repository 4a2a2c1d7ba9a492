// Stand-in for a library's generated R.styleable arrays (renamed internal): attribute ids looked up by name in the app's resources (0 where the app defines none).
package unnamed;

import android.content.Context;

public final class AppAttrs {
    private AppAttrs() {
    }

    /** Each entry is a framework attr id (Integer) or the name (String) of an app attr. */
    public static int[] styleable(Object... attrs) {
        Context context = tk.gardetor.Applic.appContext;
        int[] ids = new int[attrs.length];
        for (int i = 0; i < attrs.length; i++) {
            Object attr = attrs[i];
            if (attr instanceof Integer) {
                ids[i] = (Integer) attr;
            } else if (context != null) {
                ids[i] = context.getResources().getIdentifier((String) attr, "attr", context.getPackageName());
            }
        }
        return ids;
    }
}
