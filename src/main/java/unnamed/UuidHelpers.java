package unnamed;

import java.util.UUID;

/**
 * Ids and addresses of the sensor list: the Bluetooth base UUID, and the address of stored address bytes.
 */
public abstract class UuidHelpers {
    /** The Bluetooth SIG's base UUID, which 16- and 32-bit UUIDs are short forms of. */
    public static final UUID baseUuid = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb");

    /** Upper-case hex bytes joined by ':', as Android writes Bluetooth addresses; null for no bytes. */
    public static String addressOf(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(':');
            }
            builder.append(String.format(java.util.Locale.US, "%02X", bytes[i] & 0xff));
        }
        return builder.toString();
    }
}
