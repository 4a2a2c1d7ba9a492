package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tk.gardetor.HistorySyncAccess;

/**
 * The Ottai sensors' saved data in the app's preferences ("tk.gardetor_preferences"): the list of
 * paired sensors (serial, address, label; a JSON array under the list's name), each sensor's
 * confirmed activation time ("ottai_active_time_" + key) and its provisional one.
 */
public final class SensorPrefs {
    static final String PREFS = "tk.gardetor_preferences";
    static final String SENSORS = "ottai_sensors";

    private SensorPrefs() {
    }

    /** A sensor's saved activation times: the confirmed one and the provisional (earliest seen) one, 0 when none. */
    public static final class ActiveTime {
        public final long activeTime;
        public final long provisionalTime;

        public ActiveTime(long activeTime, long provisionalTime) {
            this.activeTime = activeTime;
            this.provisionalTime = provisionalTime;
        }
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, 0);
    }

    /** The key the saved sensor with this serial is stored under (its normalized serial), or null when it is not saved. */
    public static String getSensorKey(Context context, String serial) {
        OttaiSensorEntry entry = findSensor(context, serial);
        if (entry == null || entry.serial == null) {
            return null;
        }
        String key = SensorUtil.normalizeSerial(entry.serial);
        return key.length() == 0 ? null : key;
    }

    /** The key for serial: the saved sensor's key, else the normalized serial, else the serial itself. */
    static String keyOf(Context context, String serial) {
        String key = getSensorKey(context, serial);
        if (key == null) {
            key = SensorUtil.normalizeSerial(serial);
            if (key.length() == 0) {
                key = serial;
            }
        }
        return key;
    }

    public static ActiveTime readActiveTimeRecord(Context context, String serial) {
        String key = keyOf(context, serial);
        SharedPreferences prefs = prefs(context);
        return new ActiveTime(prefs.getLong("ottai_active_time_".concat(key), 0L), prefs.getLong("ottai_provisional_active_time_".concat(key), 0L));
    }

    /** Saves the provisional activation time; 0 or less removes it. */
    public static void saveProvisionalActiveTime(Context context, String serial, long timeMs) {
        String name = "ottai_provisional_active_time_".concat(keyOf(context, serial));
        SharedPreferences.Editor editor = prefs(context).edit();
        if (timeMs > 0L) {
            editor.putLong(name, timeMs);
        } else {
            editor.remove(name);
        }
        editor.apply();
    }

    public static List<OttaiSensorEntry> loadSensorList(Context context, String name) {
        ArrayList<OttaiSensorEntry> entries = new ArrayList<>();
        String json = prefs(context).getString(name, null);
        if (json == null) {
            return entries;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                entries.add(new OttaiSensorEntry(item.optString("serial", null), item.optString("address", null), item.optString("label", null)));
            }
        } catch (Throwable error) {
            Logger.warn("Ottai", "saved sensor list unreadable: " + error);
        }
        return entries;
    }

    public static void saveSensorList(Context context, String name, List entries) {
        JSONArray array = new JSONArray();
        try {
            for (Object item : entries) {
                OttaiSensorEntry entry = (OttaiSensorEntry) item;
                JSONObject object = new JSONObject();
                object.put("serial", entry.serial);
                object.put("address", entry.address);
                object.put("label", entry.label);
                array.put(object);
            }
        } catch (org.json.JSONException error) {
            throw new IllegalStateException(error);
        }
        prefs(context).edit().putString(name, array.toString()).apply();
    }

    /** The saved sensor whose serial matches (normalized, ignoring case), or null. */
    public static OttaiSensorEntry findSensor(Context context, String serial) {
        String wanted = SensorUtil.normalizeSerial(serial);
        if (wanted.length() == 0) {
            return null;
        }
        for (OttaiSensorEntry entry : loadSensorList(context, SENSORS)) {
            if (wanted.equalsIgnoreCase(SensorUtil.normalizeSerial(entry.serial))) {
                return entry;
            }
        }
        return null;
    }

    /** The saved sensor with its last address, or null when it is not saved (or there is no context). */
    public static SavedSensor lookupSavedSensor(Context context, String serial) {
        if (context == null) {
            return null;
        }
        OttaiSensorEntry entry = findSensor(context, serial);
        return entry == null ? null : new SavedSensor(entry.address);
    }

    /** The time of the sensor's newest stored reading, or null when none is stored. */
    public static Long findLastTime(Context context, String serial) {
        long time = HistorySyncAccess.getLatestTimestampForSensor(serial);
        return time > 0L ? time : null;
    }

    /** Saves the highest data number seen from the sensor ("ottai_last_datano_" + id; -1 when none was saved). */
    public static void saveLastDataNo(Context context, String sensorId, int dataNo) {
        prefs(context).edit().putInt("ottai_last_datano_".concat(SensorUtil.normalizeId(sensorId)), dataNo).apply();
    }
}
