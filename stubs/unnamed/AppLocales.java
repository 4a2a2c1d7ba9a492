// Stand-in for AppCompat's AppCompatDelegate app-locales state and AppLocalesStorageHelper (renamed internal): requested/stored locales and their record file.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppLocales {
    public static final String RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    private static final String TAG = "AppLocalesStorageHelper";
    private static final Object lock = new Object();
    private static final Executor serialExecutor = Executors.newSingleThreadExecutor();
    private static final AppLocales manager = new AppLocales();

    /** Set once the one-time hand-over of stored locales to the framework has been checked. */
    public static volatile boolean initialized;
    /** Locales the app asked for; empty when it follows the system. */
    public static LocaleList requested = LocaleList.getEmptyLocaleList();
    public static LocaleList stored;

    private AppLocales() {
    }

    /** The app-locales state as a whole. */
    public static AppLocales getManager() {
        return manager;
    }

    /** True when the app has no locales of its own set, so the stored ones may be handed over. */
    public boolean isSupported() {
        synchronized (lock) {
            return requested.isEmpty();
        }
    }

    /**
     * Keeps requested and stored locales in step: from API 33 the framework is synced once on a
     * serial executor; below, stored locales are applied, or requested ones persisted.
     */
    public static void syncLocales(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!initialized) {
                serialExecutor.execute(new LocaleInitTask(context, 0));
            }
            return;
        }
        synchronized (lock) {
            if (requested.isEmpty()) {
                if (stored == null) {
                    stored = LocaleList.forLanguageTags(readStoredLocale(context));
                }
                if (stored.isEmpty()) {
                    return;
                }
                requested = stored;
            } else if (!requested.equals(stored)) {
                stored = requested;
                persistLocales(context, requested.toLanguageTags());
            }
        }
    }

    /** The language tags in the record file; "" when there is none. */
    public static String readStoredLocale(Context context) {
        String locales = "";
        try (FileInputStream in = context.openFileInput(RECORD_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, StandardCharsets.UTF_8.name());
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    locales = parser.getAttributeValue(null, "application_locales");
                    break;
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Reading app Locales : Locales record file not found: " + RECORD_FILE);
        }
        return locales == null ? "" : locales;
    }

    public static void persistLocales(Context context, String locales) {
        if (locales.isEmpty()) {
            context.deleteFile(RECORD_FILE);
            return;
        }
        try (FileOutputStream out = context.openFileOutput(RECORD_FILE, Context.MODE_PRIVATE)) {
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(out, null);
            serializer.startDocument("UTF-8", true);
            serializer.startTag(null, "locales");
            serializer.attribute(null, "application_locales", locales);
            serializer.endTag(null, "locales");
            serializer.endDocument();
        } catch (Exception e) {
            Log.w(TAG, "Storing App Locales : Failed to persist app-locales: " + locales, e);
        }
    }
}
