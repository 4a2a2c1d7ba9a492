package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tk.gardetor.Applic;

/**
 * The settings of each glucose alert (AlertConfig), kept in the preferences as one JSON object per
 * alert type under "alert_config_" plus the type's name. An alert never saved has the defaults of
 * SettingsFactory for the current glucose unit.
 */
public final class AlertStore {
    public static final AlertStore INSTANCE = new AlertStore();
    private static final String PREFIX = "alert_config_";

    /** The configs read or saved so far, by type. */
    private final HashMap<AlertType, AlertConfig> configs = new HashMap<>();

    private AlertStore() {
    }

    private static SharedPreferences prefs() {
        return Applic.appContext.getSharedPreferences("tk.gardetor_preferences", Context.MODE_PRIVATE);
    }

    /** The current settings of the alert. */
    public synchronized AlertConfig getConfig(AlertType type) {
        AlertConfig config = configs.get(type);
        if (config == null) {
            config = load(type);
            configs.put(type, config);
        }
        return config;
    }

    /**
     * Starts a read-modify-write of the settings: what is held is dropped, so the configs are read
     * again from the preferences, as another part of the app may have saved them.
     */
    public synchronized void beginUpdate() {
        configs.clear();
    }

    /** Stores the settings of config's alert type. */
    public synchronized void saveConfig(AlertConfig config) {
        configs.put(config.type, config);
        try {
            prefs().edit().putString(PREFIX + config.type.name(), toJson(config).toString()).apply();
        } catch (JSONException e) {
            Logger.error("AlertStore", "saveConfig " + config.type, e);
        }
    }

    /** Puts saved settings into effect: a disabled alert loses its firing state and its notification. */
    public static void applyConfig(AlertConfig config) {
        if (!config.enabled) {
            AlertStateTracker.INSTANCE.resetState(config.type);
            AlertNotifier.cancel(config.type.alertId);
        }
    }

    private static AlertConfig load(AlertType type) {
        AlertConfig defaults = SettingsFactory.createSettings(type, Applic.unit == 1);
        String stored = prefs().getString(PREFIX + type.name(), null);
        if (stored == null) {
            return defaults;
        }
        try {
            return fromJson(type, new JSONObject(stored), defaults);
        } catch (JSONException e) {
            Logger.error("AlertStore", "load " + type, e);
            return defaults;
        }
    }

    private static JSONObject toJson(AlertConfig c) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("enabled", c.enabled);
        o.put("threshold", orNull(c.threshold));
        o.put("durationMinutes", orNull(c.durationMinutes));
        o.put("forecastMinutes", orNull(c.forecastMinutes));
        o.put("rearmMargin", orNull(c.rearmMargin));
        o.put("rearmMinIntervalMinutes", orNull(c.rearmMinIntervalMinutes));
        o.put("iobCoverageFactor", orNull(c.iobCoverageFactor));
        o.put("fallRateSuppress", orNull(c.fallRateSuppress));
        o.put("deltaThreshold", orNull(c.deltaThreshold));
        o.put("deltaCount", orNull(c.deltaCount));
        o.put("deltaBorder", orNull(c.deltaBorder));
        o.put("deltaIntervalMinutes", orNull(c.deltaIntervalMinutes));
        o.put("earlyTriggerEnabled", c.earlyTriggerEnabled);
        o.put("deliveryMode", c.deliveryMode.name());
        o.put("overrideDND", c.overrideDND);
        o.put("soundEnabled", c.soundEnabled);
        o.put("customSoundUri", orNull(c.customSoundUri));
        o.put("vibrationEnabled", c.vibrationEnabled);
        o.put("hapticProfile", c.hapticProfile.name());
        o.put("flashEnabled", c.flashEnabled);
        o.put("soundDelayEnabled", c.soundDelayEnabled);
        o.put("soundDelaySeconds", c.soundDelaySeconds);
        o.put("defaultSnoozeMinutes", c.defaultSnoozeMinutes);
        o.put("alarmDurationSeconds", c.alarmDurationSeconds);
        o.put("activeStartHour", orNull(c.activeStartHour));
        o.put("activeStartMinute", orNull(c.activeStartMinute));
        o.put("activeEndHour", orNull(c.activeEndHour));
        o.put("activeEndMinute", orNull(c.activeEndMinute));
        o.put("timeRangeEnabled", c.timeRangeEnabled);
        o.put("retryEnabled", c.retryEnabled);
        o.put("retryIntervalMinutes", c.retryIntervalMinutes);
        o.put("retryCount", c.retryCount);
        o.put("expiryWarningMinutes", new JSONArray(c.expiryWarningMinutes));
        return o;
    }

    /** The stored fields; a field missing from the JSON keeps its default. */
    private static AlertConfig fromJson(AlertType type, JSONObject o, AlertConfig d) throws JSONException {
        Set expiry = d.expiryWarningMinutes;
        JSONArray minutes = o.optJSONArray("expiryWarningMinutes");
        if (minutes != null) {
            expiry = new LinkedHashSet();
            for (int i = 0; i < minutes.length(); i++) {
                expiry.add(minutes.getInt(i));
            }
        }
        return new AlertConfig(type, o.optBoolean("enabled", d.enabled),
                optFloat(o, "threshold", d.threshold), optInt(o, "durationMinutes", d.durationMinutes),
                optInt(o, "forecastMinutes", d.forecastMinutes), optFloat(o, "rearmMargin", d.rearmMargin),
                optInt(o, "rearmMinIntervalMinutes", d.rearmMinIntervalMinutes), optFloat(o, "iobCoverageFactor", d.iobCoverageFactor),
                optFloat(o, "fallRateSuppress", d.fallRateSuppress), optFloat(o, "deltaThreshold", d.deltaThreshold),
                optInt(o, "deltaCount", d.deltaCount), optFloat(o, "deltaBorder", d.deltaBorder),
                optInt(o, "deltaIntervalMinutes", d.deltaIntervalMinutes), o.optBoolean("earlyTriggerEnabled", d.earlyTriggerEnabled),
                o.has("deliveryMode") ? AlarmChannelMode.valueOf(o.getString("deliveryMode")) : d.deliveryMode,
                o.optBoolean("overrideDND", d.overrideDND), o.optBoolean("soundEnabled", d.soundEnabled),
                o.has("customSoundUri") ? (o.isNull("customSoundUri") ? null : o.getString("customSoundUri")) : d.customSoundUri,
                o.optBoolean("vibrationEnabled", d.vibrationEnabled),
                o.has("hapticProfile") ? HapticProfile.valueOf(o.getString("hapticProfile")) : d.hapticProfile,
                o.optBoolean("flashEnabled", d.flashEnabled), o.optBoolean("soundDelayEnabled", d.soundDelayEnabled),
                o.optInt("soundDelaySeconds", d.soundDelaySeconds), o.optInt("defaultSnoozeMinutes", d.defaultSnoozeMinutes),
                o.optInt("alarmDurationSeconds", d.alarmDurationSeconds),
                optInt(o, "activeStartHour", d.activeStartHour), optInt(o, "activeStartMinute", d.activeStartMinute),
                optInt(o, "activeEndHour", d.activeEndHour), optInt(o, "activeEndMinute", d.activeEndMinute),
                o.optBoolean("timeRangeEnabled", d.timeRangeEnabled), o.optBoolean("retryEnabled", d.retryEnabled),
                o.optInt("retryIntervalMinutes", d.retryIntervalMinutes), o.optInt("retryCount", d.retryCount), expiry);
    }

    /** A missing value is stored as JSON null, so that it reads back as null and not as the default. */
    private static Object orNull(Object value) {
        return value != null ? value : JSONObject.NULL;
    }

    /** The float stored under key (null when stored as null); fallback when the key is missing. */
    private static Float optFloat(JSONObject o, String key, Float fallback) throws JSONException {
        if (!o.has(key)) {
            return fallback;
        }
        return o.isNull(key) ? null : (float) o.getDouble(key);
    }

    private static Integer optInt(JSONObject o, String key, Integer fallback) throws JSONException {
        if (!o.has(key)) {
            return fallback;
        }
        return o.isNull(key) ? null : o.getInt(key);
    }
}
