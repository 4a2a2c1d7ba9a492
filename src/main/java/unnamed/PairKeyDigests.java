package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * The checksum line of an AiDex pair-key record: SHA-256 over the sensor and the key text, as 64
 * lower-case hex digits. Both are uppercased first (Locale.ROOT), so the writer's lower-case key
 * hex and the reader's uppercased key text give the same checksum.
 */
public final class PairKeyDigests {
    private PairKeyDigests() {
    }

    public static String digest(String sensor, String keyHex) {
        byte[] text = (sensor.toUpperCase(Locale.ROOT) + "\n" + keyHex.toUpperCase(Locale.ROOT))
                .getBytes(kotlin.text.Charsets.UTF_8);
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest(text);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(String.format(Locale.ROOT, "%02x", b & 0xFF));
        }
        return hex.toString();
    }
}
