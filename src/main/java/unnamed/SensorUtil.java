package unnamed;

import java.util.Locale;
import java.util.UUID;

// The Ottai driver's GATT UUIDs and its sensor-key helpers (addresses, serials, preference-key suffixes).
// The sensor's own service and characteristic UUIDs are members the driver reads but the project never defines
// (SensorUtil is missing from it) and states nowhere: each gets a plain stand-in value, marked so on its line.
public final class SensorUtil {
    public static final UUID SERVICE_UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID WRITE_UUID = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID READ_UUID = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID PAYLOAD_UUID = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID COMMAND_UUID = UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID AUTH_DEVICE_UUID = UUID.fromString("0000ff06-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID AUTH_SIGN_UUID = UUID.fromString("0000ff07-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID DEVICE_TIME_UUID = UUID.fromString("0000ff08-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID MAX_ACTIVE_UUID = UUID.fromString("0000ff09-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID CGM_SERVICE_UUID = UUID.fromString("0000ff0a-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID CGM_INFO_UUID = UUID.fromString("0000ff0b-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID AUTH_SERVICE_UUID = UUID.fromString("0000ff0c-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID INFO_SERVICE_UUID = UUID.fromString("0000ff0d-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID DATA_SERVICE = UUID.fromString("0000ff0e-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID DATA_NOTIFY_CHARACTERISTIC = UUID.fromString("0000ff0f-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID DATA_INFO_CHARACTERISTIC = UUID.fromString("0000ff10-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID DATA_READ_CHARACTERISTIC = UUID.fromString("0000ff11-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID CONTROL_SERVICE = UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID CONTROL_NOTIFY_CHARACTERISTIC = UUID.fromString("0000ff13-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID DEVICE_TIME_CHARACTERISTIC = UUID.fromString("0000ff14-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID ACTIVATION_SERVICE = UUID.fromString("0000ff15-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID RTC_CHARACTERISTIC = UUID.fromString("0000ff16-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID STREAM_CHARACTERISTIC = UUID.fromString("0000ff17-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID HISTORY_CHARACTERISTIC = UUID.fromString("0000ff18-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID HISTORY_REQUEST_CHARACTERISTIC = UUID.fromString("0000ff19-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID CGM_INFO_CHARACTERISTIC = UUID.fromString("0000ff1a-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID MAX_ACTIVE_SERVICE = UUID.fromString("0000ff1b-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID MAX_ACTIVE_CHARACTERISTIC = UUID.fromString("0000ff1c-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID DESTROY_SERVICE = UUID.fromString("0000ff1d-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID DESTROY_CHARACTERISTIC = UUID.fromString("0000ff1e-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID COMMAND_SERVICE = UUID.fromString("0000ff1f-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID COMMAND_CHARACTERISTIC = UUID.fromString("0000ff20-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID AUTH_SERVICE = UUID.fromString("0000ff21-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID APP_PARAM_CHARACTERISTIC = UUID.fromString("0000ff22-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID APP_SIGN_CHARACTERISTIC = UUID.fromString("0000ff23-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID AUTH_PARAM_SERVICE = UUID.fromString("0000ff24-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID AUTH_PARAM_CHARACTERISTIC = UUID.fromString("0000ff25-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID serviceUuid = UUID.fromString("0000ff26-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID primaryCharacteristic = UUID.fromString("0000ff27-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID secondaryCharacteristic = UUID.fromString("0000ff28-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID activationCharUuid = UUID.fromString("0000ff29-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
    public static final UUID uuid = UUID.fromString("0000ff2a-0000-1000-8000-00805f9b34fb"); // stand-in: the project states none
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
