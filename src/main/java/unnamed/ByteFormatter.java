package unnamed;

import java.util.Locale;

/**
 * Formats one byte as two lower-case hex digits, for the hex strings joined from keys and hashes
 * (kind 3: AiDex pair key, 6: provisioning preference key, 22: Nightscout follower id).
 */
public final class ByteFormatter implements ComposeLambda2 {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format(Locale.ROOT, "%02x", ((Number) value).byteValue() & 0xFF);
    }
}
