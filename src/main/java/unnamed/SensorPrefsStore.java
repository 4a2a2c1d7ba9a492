package unnamed;

import android.content.Context;

/**
 * The protocol family learned for each managed Sibionics sensor, kept in the app's preferences
 * ("sibionics_type_" + serial) so that the next connection starts with it. Writes hold lock.
 */
public final class SensorPrefsStore {
    public static final Object lock = new Object();

    private SensorPrefsStore() {
    }

    public static void save(Context context, String serial, ProbeMode type) {
        synchronized (lock) {
            context.getSharedPreferences("tk.gardetor_preferences", 0).edit().putString("sibionics_type_" + serial, type.name()).apply();
        }
    }

    /** The family saved for serial, or UNKNOWN when none is saved. */
    public static ProbeMode load(Context context, String serial) {
        synchronized (lock) {
            String name = context.getSharedPreferences("tk.gardetor_preferences", 0).getString("sibionics_type_" + serial, null);
            try {
                return name == null ? ProbeMode.UNKNOWN : ProbeMode.valueOf(name);
            } catch (IllegalArgumentException unknown) {
                return ProbeMode.UNKNOWN;
            }
        }
    }
}
