package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

/** Where the virtual API source's settings (ApiSourceConfig) are kept: the app's preferences, under the api_source_* keys. */
public final class ApiSourceStore {
    private ApiSourceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tk.gardetor_preferences", 0);
    }

    /** The stored settings; absent texts read as "", the format as "outbound_json". */
    public static ApiSourceConfig load(Context context) {
        SharedPreferences prefs = prefs(context);
        return new ApiSourceConfig(prefs.getBoolean("api_source_enabled", false), prefs.getString("api_source_name", ""),
                prefs.getString("api_source_url", ""), prefs.getString("api_source_secret", ""), prefs.getLong("api_source_interval", 0L),
                prefs.getInt("api_source_options", 0), prefs.getString("api_source_extras", ""), prefs.getString("api_source_label", ""),
                prefs.getString("api_source_format", "outbound_json"), prefs.getInt("api_source_mode", 0));
    }

    /** Stores the settings and starts the source they describe (start). */
    public static void save(Context context, ApiSourceConfig config) {
        prefs(context).edit().putBoolean("api_source_enabled", config.enabled).putString("api_source_name", config.sensorName)
                .putString("api_source_url", config.url).putString("api_source_secret", config.secret)
                .putLong("api_source_interval", config.interval).putInt("api_source_options", config.options)
                .putString("api_source_extras", config.extras).putString("api_source_label", config.label)
                .putString("api_source_format", config.format).putInt("api_source_mode", config.mode).commit();
        start(context);
    }

    /**
     * Starts the stored source: a running API sensor is stopped and replaced; when the settings are
     * on, its sensor is made (SensorSource kind 0), known to the app, registered with the sensor
     * manager and read at once. Answers the new sensor, null when the source is off.
     */
    public static SuperGattCallback start(Context context) {
        synchronized (SensorManager.gattCallbacks) {
            for (java.util.Iterator<SuperGattCallback> it = SensorManager.gattCallbacks.iterator(); it.hasNext(); ) {
                SuperGattCallback running = it.next();
                if (running instanceof ApiSourceCallback) {
                    running.stop();
                    it.remove();
                }
            }
        }
        ApiSourceConfig config = load(context);
        SuperGattCallback callback = SensorSource.API_SOURCE.createCallback(context, config.sensorName, System.currentTimeMillis());
        if (callback == null) {
            return null;
        }
        Natives.ensureSensorShell(callback.SerialNumber, callback.starttime / 1000L);
        synchronized (SensorManager.gattCallbacks) {
            SensorManager.gattCallbacks.add(callback);
        }
        callback.connectDevice(0L);
        return callback;
    }

    /** Removes the stored settings, so that the source is off. */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (String key : prefs(context).getAll().keySet()) {
            if (key.startsWith("api_source_")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** Both names non-blank and equal once trimmed, ignoring case. */
    public static boolean namesMatch(String name, String sensorName) {
        if (name == null || sensorName == null) {
            return false;
        }
        String first = name.trim();
        String second = sensorName.trim();
        return first.length() > 0 && first.equalsIgnoreCase(second);
    }
}
