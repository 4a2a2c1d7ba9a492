package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the managed Sibionics driver keeps per sensor in the app's preferences: the sensor start,
 * the local algorithm's state with the index it goes on from, and the last reading.
 */
public final class ManagedPrefs {
    private ManagedPrefs() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tk.gardetor_preferences", 0);
    }

    public static void saveSensorStart(Context context, String sensorId, long startMillis) {
        prefs(context).edit().putLong("sibionics_managed_sensor_start_".concat(sensorId), startMillis).apply();
    }

    public static void saveAlgorithmState(Context context, String sensorId, int nextIndex, String state) {
        prefs(context).edit()
                .putInt("sibionics_managed_next_index_".concat(sensorId), nextIndex)
                .putString("sibionics_managed_algorithm_state_".concat(sensorId), state)
                .apply();
    }

    public static void saveLastReading(Context context, String sensorId, long timeMillis, float value, float rawValue) {
        prefs(context).edit()
                .putLong("sibionics_managed_last_time_".concat(sensorId), timeMillis)
                .putFloat("sibionics_managed_last_value_".concat(sensorId), value)
                .putFloat("sibionics_managed_last_raw_".concat(sensorId), rawValue)
                .apply();
    }
}
