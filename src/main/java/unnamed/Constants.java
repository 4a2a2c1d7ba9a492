package unnamed;

import org.json.JSONObject;

/** Helpers of the MQ cloud session restore (SessionTask): reading its JSON fields and merging its results. */
public final class Constants {
    private Constants() {
    }

    /** A number, or a text holding a whole number, as a Long; anything else is null. */
    public static Long asLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** The field's text, trimmed; null when it is missing, JSON null or blank. */
    public static String optString(JSONObject object, String key) {
        if (object == null || object.isNull(key)) {
            return null;
        }
        String text = object.optString(key, "").trim();
        return text.isEmpty() ? null : text;
    }

    /** The session fields of first with the fields that second holds laid over them; either may be null. */
    public static MqSessionState mergeState(MqSessionState first, MqSessionState second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return new MqSessionState(pick(second.type, first.type), pick(second.deviation, first.deviation), pick(second.transmitter, first.transmitter),
                pick(second.sensitivity, first.sensitivity), pick(second.algorithmVersion, first.algorithmVersion), pick(second.packages, first.packages),
                pick(second.multiplier, first.multiplier), pick(second.snapshotId, first.snapshotId), pick(second.startTime, first.startTime),
                pick(second.packetIndex, first.packetIndex), pick(second.reviseCurrent, first.reviseCurrent), pick(second.kValue, first.kValue),
                pick(second.bValue, first.bValue), 0);
    }

    private static <T> T pick(T preferred, T fallback) {
        return preferred != null ? preferred : fallback;
    }

    /** The first request's failure when it had one, else the second's code. */
    public static MqErrorType mergeCode(MqErrorType first, MqErrorType second) {
        return first != null && first != MqErrorType.NONE ? first : second;
    }

    /** What is saved of the Ottai sensor's pairing: its materials (SensorPrefs.saveSensorInfo), null when none are saved. */
    public static PairingSnapshot loadMaterials(android.content.Context context, String serial) {
        boolean saved = SensorPrefs.prefs(context).contains("ottai_materials_".concat(SensorPrefs.keyOf(context, serial)));
        return new PairingSnapshot(saved ? SensorPrefs.loadSensorInfo(context, serial) : null);
    }

    /**
     * A field of an MQ cloud packet (the "cd" hex text), at the given byte offset. The packet's
     * field layout is not in this project: a stand-in reads two bytes there, high byte first.
     */
    public static int readHexField(int offset, String hex) {
        return Integer.parseInt(hex.substring(2 * offset, 2 * offset + 4), 16);
    }

    /**
     * The device version the running Ottai driver of this sensor has read (its firmwareVersion),
     * null when no driver serves the sensor or it has read none yet.
     */
    public static String readDeviceVersion(tk.gardetor.Applic app, String serial) {
        for (tk.gardetor.SuperGattCallback callback : SensorManager.gattCallbacks) {
            if (callback instanceof OttaiGattCallback && serial.equals(callback.SerialNumber)) {
                return ((OttaiGattCallback) callback).firmwareVersion;
            }
        }
        return null;
    }
}
