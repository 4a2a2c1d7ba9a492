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

    /**
     * The cloud account's region. No region is stored in this project (the account sign-in is not
     * here), so it is the fallback region (EU, as FontResolver.findByName falls back to).
     */
    public static Region getRegion(Context context) {
        return Region.EU;
    }

    /** The cloud account's v3 token: the sign-in is not in this project, so none is stored (null). */
    public static String getAccountToken(Context context) {
        return null;
    }

    /** The sensor's v3 bootstrap credential: it comes from the cloud sign-in, which is not in this project (null). */
    public static String getCredential(Context context, String serial) {
        return null;
    }

    /** The Ottai cloud API base URL ("ottai_api_base_url"; "" while none is set). */
    public static String apiBaseUrl(Context context) {
        return context == null ? "" : prefs(context).getString("ottai_api_base_url", "");
    }

    /** The sensor's auth token: no token store is in this project (empty). */
    public static byte[] loadToken(String sensorId) {
        return new byte[0];
    }

    /** Saves the sensor's confirmed activation time (readActiveTimeRecord reads it back). */
    public static void saveActivationTime(Context context, String serial, long timeMs) {
        prefs(context).edit().putLong("ottai_active_time_".concat(keyOf(context, serial)), timeMs).apply();
    }

    /** Saves the sensor's materials from the cloud bind (its keys, algorithm method and lifetimes); loadSensorInfo reads them back. */
    public static boolean saveSensorInfo(Context context, String serial, SensorInfo2 info) {
        try {
            JSONObject object = new JSONObject();
            object.put("keyAHex", info.keyAHex);
            object.put("method", info.method);
            object.put("coefficient", info.coefficient);
            object.put("activeTimeMs", info.activeTimeMs);
            object.put("deviceVersion", info.deviceVersion);
            object.put("deviceId", info.deviceId);
            object.put("activeExpireTimeMs", info.activeExpireTimeMs);
            object.put("retainTimeMs", info.retainTimeMs);
            object.put("preheatPeriodMs", info.preheatPeriodMs);
            prefs(context).edit().putString("ottai_materials_".concat(keyOf(context, serial)), object.toString()).apply();
            return true;
        } catch (org.json.JSONException error) {
            return false;
        }
    }

    /**
     * The sensor's saved materials; without them, empty materials with the saved activation time
     * (no key, no method, lifetimes unknown).
     */
    public static SensorInfo2 loadSensorInfo(Context context, String serial) {
        String json = prefs(context).getString("ottai_materials_".concat(keyOf(context, serial)), null);
        if (json != null) {
            try {
                JSONObject o = new JSONObject(json);
                return new SensorInfo2(o.optString("keyAHex", ""), o.optString("method", ""), o.optString("coefficient", ""), o.optLong("activeTimeMs"),
                        o.optString("deviceVersion", ""), o.optInt("deviceId"), o.optLong("activeExpireTimeMs"), o.optLong("retainTimeMs"), o.optLong("preheatPeriodMs"));
            } catch (Throwable error) {
                Logger.warn("Ottai", "saved materials unreadable: " + error);
            }
        }
        return new SensorInfo2("", "", "", readActiveTimeRecord(context, serial).activeTime, "", 0, 0L, 0L, 0L);
    }

    /**
     * The lifetime accepted by the sensor ("ottai_accepted_max_active_" + its address, as
     * OttaiGattCallback.acceptActivationLifetime saves it); 0 when none is saved.
     */
    public static Long loadLastWriteTime(Context context, String serial) {
        OttaiSensorEntry entry = findSensor(context, serial);
        if (entry == null || entry.address == null) {
            return 0L;
        }
        return prefs(context).getLong("ottai_accepted_max_active_" + SensorUtil.sensorIdOf(entry.address), 0L);
    }

    /** The sensor's saved history holes ("start,end,attempt" rows, ';' between them, as saveHistoryHoles writes them). */
    public static List<TupleRecord> loadHistoryHoles(Context context, String serial) {
        ArrayList<TupleRecord> rows = new ArrayList<>();
        String saved = prefs(context).getString("ottai_history_holes_".concat(SensorUtil.hashKey(serial)), null);
        if (saved == null || saved.isEmpty()) {
            return rows;
        }
        for (String row : saved.split(";")) {
            String[] parts = row.split(",");
            if (parts.length != 3) {
                continue;
            }
            try {
                rows.add(new TupleRecord(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim())));
            } catch (NumberFormatException ignored) {
            }
        }
        return rows;
    }

    /** The serial of the saved sensor whose address or label is deviceName, or null. */
    public static String lookupSerial(Context context, String deviceName) {
        if (context == null || deviceName == null) {
            return null;
        }
        for (OttaiSensorEntry entry : loadSensorList(context, SENSORS)) {
            if (deviceName.equalsIgnoreCase(entry.address) || deviceName.equalsIgnoreCase(entry.label)) {
                return entry.serial;
            }
        }
        return null;
    }

    /** Saves the temperatures of the sensor's newest readings ("ottai_temperatures_" + address, a JSON array). */
    public static void saveTemperatures(Context context, String address, List temperatures) {
        JSONArray array = new JSONArray();
        try {
            for (Object item : temperatures) {
                TemperatureRecord2 record = (TemperatureRecord2) item;
                JSONObject object = new JSONObject();
                object.put("dataNo", record.dataNo);
                object.put("timestampMs", record.timestampMs);
                object.put("temperatureC", (double) record.temperatureC);
                array.put(object);
            }
        } catch (org.json.JSONException error) {
            throw new IllegalStateException(error);
        }
        prefs(context).edit().putString("ottai_temperatures_" + SensorUtil.normalizeAddress(address), array.toString()).apply();
    }
}
