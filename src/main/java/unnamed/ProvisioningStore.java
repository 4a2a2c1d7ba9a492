package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The AiDex provisioning keys loaded so far (GlucoseUtils2.loadProvisioning), by sensor: the key of
 * a sensor is its normalized serial, trimmed and uppercased, as the provisioning material is named.
 */
public final class ProvisioningStore {
    private ProvisioningStore() {
    }

    public static final Map<String, ProvisioningKey> KEYS = new ConcurrentHashMap<>();

    /** The map key of a sensor; "" when its serial is blank. */
    public static String keyFor(String sensor) {
        String serial = SerialCodeParser.normalizeSerial(sensor == null ? "" : sensor);
        return StringUtils.trim(serial).toString().toUpperCase(Locale.ROOT);
    }
}
