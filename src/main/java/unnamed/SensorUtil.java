package unnamed;

import java.util.Locale;
import java.util.UUID;

// The Ottai driver's GATT UUIDs and its sensor-key helpers (addresses, serials, preference-key suffixes).
// The sensor's own service and characteristic UUIDs are hidden in the code: no value is known here, so each
// stays null (no service or characteristic of a device matches it).
public final class SensorUtil {
    public static final UUID SERVICE_UUID = null;
    public static final UUID WRITE_UUID = null;
    public static final UUID READ_UUID = null;
    public static final UUID PAYLOAD_UUID = null;
    public static final UUID COMMAND_UUID = null;
    public static final UUID AUTH_DEVICE_UUID = null;
    public static final UUID AUTH_SIGN_UUID = null;
    public static final UUID DEVICE_TIME_UUID = null;
    public static final UUID MAX_ACTIVE_UUID = null;
    public static final UUID CGM_SERVICE_UUID = null;
    public static final UUID CGM_INFO_UUID = null;
    public static final UUID AUTH_SERVICE_UUID = null;
    public static final UUID INFO_SERVICE_UUID = null;
    public static final UUID DATA_SERVICE = null;
    public static final UUID DATA_NOTIFY_CHARACTERISTIC = null;
    public static final UUID DATA_INFO_CHARACTERISTIC = null;
    public static final UUID DATA_READ_CHARACTERISTIC = null;
    public static final UUID CONTROL_SERVICE = null;
    public static final UUID CONTROL_NOTIFY_CHARACTERISTIC = null;
    public static final UUID DEVICE_TIME_CHARACTERISTIC = null;
    public static final UUID ACTIVATION_SERVICE = null;
    public static final UUID RTC_CHARACTERISTIC = null;
    public static final UUID STREAM_CHARACTERISTIC = null;
    public static final UUID HISTORY_CHARACTERISTIC = null;
    public static final UUID HISTORY_REQUEST_CHARACTERISTIC = null;
    public static final UUID CGM_INFO_CHARACTERISTIC = null;
    public static final UUID MAX_ACTIVE_SERVICE = null;
    public static final UUID MAX_ACTIVE_CHARACTERISTIC = null;
    public static final UUID DESTROY_SERVICE = null;
    public static final UUID DESTROY_CHARACTERISTIC = null;
    public static final UUID COMMAND_SERVICE = null;
    public static final UUID COMMAND_CHARACTERISTIC = null;
    public static final UUID AUTH_SERVICE = null;
    public static final UUID APP_PARAM_CHARACTERISTIC = null;
    public static final UUID APP_SIGN_CHARACTERISTIC = null;
    public static final UUID AUTH_PARAM_SERVICE = null;
    public static final UUID AUTH_PARAM_CHARACTERISTIC = null;
    public static final UUID serviceUuid = null;
    public static final UUID primaryCharacteristic = null;
    public static final UUID secondaryCharacteristic = null;
    public static final UUID activationCharUuid = null;
    public static final UUID uuid = null;
    // The standard Current Time characteristic (2a2b, as the driver logs it).
    public static final UUID CURRENT_TIME_UUID = UUID.fromString("00002a2b-0000-1000-8000-00805f9b34fb");
    // The standard Client Characteristic Configuration descriptor.
    public static final UUID CLIENT_CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private SensorUtil() {
    }

    // A device address trimmed and upper-cased; null when there is none.
    public static String normalizeAddress(String address) {
        if (address == null) {
            return null;
        }
        String trimmed = address.trim();
        return trimmed.isEmpty() ? null : trimmed.toUpperCase(Locale.US);
    }

    // The key a sensor is stored and notified under: its id trimmed and upper-cased ("" when there is none).
    public static String normalizeId(String id) {
        return id == null ? "" : id.trim().toUpperCase(Locale.US);
    }

    public static String keySuffix(String id) {
        return normalizeId(id);
    }

    public static String normalizeSerial(String serial) {
        return normalizeId(serial);
    }

    public static String deviceKey(String serial) {
        return normalizeId(serial);
    }

    public static String tagOf(String serial) {
        return normalizeId(serial);
    }

    public static String notificationKey(String sensorId) {
        return normalizeId(sensorId);
    }

    public static String sensorIdOf(String address) {
        return normalizeId(address);
    }

    // A hash of the device id (hex), used in preference keys instead of the raw id; "" for a blank id.
    public static String hashKey(String id) {
        String key = normalizeId(id);
        return key.isEmpty() ? "" : Integer.toHexString(key.hashCode());
    }

    // Whether a serial (or device name) names the sensor sid.
    public static boolean matchesSerial(String serial, String sid) {
        String a = normalizeId(serial);
        String b = normalizeId(sid);
        return !a.isEmpty() && !b.isEmpty() && (a.equals(b) || a.endsWith(b) || b.endsWith(a));
    }
}
