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

    /**
     * The sensor's lifetime: the lifetime it accepted (acceptedMs, the maxActive write) when there
     * is one, else the cloud's active expiry.
     */
    public static long activeLifetimeMs(long activeExpireTimeMs, long acceptedMs) {
        return acceptedMs > 0L ? acceptedMs : Math.max(0L, activeExpireTimeMs);
    }

    /**
     * How long after its start a sensor ends: its lifetime. How the last record time would move the
     * end is not stated in this project, so it does not.
     */
    public static long computeOffset(long activeExpireTimeMs, long lastRecordTime) {
        return Math.max(0L, activeExpireTimeMs);
    }

    /**
     * The lifetimes to write to the sensor, in the order they are tried when it rejects one: the
     * requested one. The shorter fallbacks are not stated in this project.
     */
    public static java.util.ArrayList buildMaxActiveAttempts(long requestedMs) {
        java.util.ArrayList attempts = new java.util.ArrayList();
        attempts.add(Long.valueOf(requestedMs));
        return attempts;
    }

    /** The accepted lifetime as it is stored (ms, as acceptActivationLifetime keeps it in lastWriteTime). */
    public static long toMaxActiveValue(long maxActiveMs) {
        return maxActiveMs;
    }

    /**
     * Whether a device at address may be probed as the activation candidate: the expected address
     * always may; another address only by name (a name given), when probing is not restricted to
     * the expected one, it was not probed before (it is remembered now), and the sensor is new (no activation time) or
     * was bonded just now.
     */
    public static boolean verify(boolean restricted, String address, String expected, String name, java.util.Set probed, boolean noActiveTime, boolean recentBond) {
        if (address == null) {
            return false;
        }
        if (address.equalsIgnoreCase(expected)) {
            return true;
        }
        // A name-only candidate is probed once: its address is remembered in probed.
        return !restricted && name != null && (noActiveTime || recentBond) && probed.add(normalizeAddress(address));
    }
}
