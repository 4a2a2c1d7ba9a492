// Stand-in for AppCompat's AppCompatDelegate.Api33Impl (renamed internal): hands app locales to the platform LocaleManager.
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleSetter {
    private LocaleSetter() {
    }

    public static void setLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
