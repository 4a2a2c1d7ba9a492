/*
 * Runs one of two locale start-up jobs, chosen by kind. Kind 0 moves locales stored by the app
 * into the platform locale service on API 33 and later, then marks AppLocales initialized. Any
 * other kind calls AppLocales.syncLocales.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

public final class LocaleInitTask implements Runnable {

    public LocaleInitTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {

        int kind = this.kind;
        Context context = this.context;

        switch (kind) {
            // The enabled state of the metadata holder service acts as a done marker. State 1
            // means enabled, and the component is enabled at the end of the first pass whether or
            // not the transfer ran, so later runs skip it; flag 1 keeps the app from being killed
            // by that change.
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        boolean isSupported = AppLocales.getManager().isSupported();
                        if (isSupported) {
                            String storedLocales = AppLocales.readStoredLocale(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                // Stored locales are applied as a language-tag list, and only when
                                // the locale system service exists.
                                LocaleSetter.setLocales(systemService, LocaleList.forLanguageTags(storedLocales));
                            }
                        }
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every kind 0 run, including below API 33, where no transfer happens.
                AppLocales.initialized = true;
                return;
            default:
                AppLocales.syncLocales(context);
                return;
        }
    }

    public final int kind;
    public final Context context;
}
