// Stand-in for AndroidX Preference's PreferenceManager as the app reaches it (renamed internal): the app's default shared preferences ("<package>_preferences").
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    public static final PrefsHelper INSTANCE = new PrefsHelper();

    private PrefsHelper() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
