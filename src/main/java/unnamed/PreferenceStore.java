package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import tk.gardetor.Applic;

/** The app's default shared preferences once the app has started (null before). */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static SharedPreferences current() {
        Applic app = Applic.appContext;
        return app == null ? null : PreferenceManager.getDefaultSharedPreferences(app);
    }
}
