package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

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
