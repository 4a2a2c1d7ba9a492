/*
 * Shared helpers for generated messages: a UTF-8 charset and an empty byte array, a null check, a
 * 64-to-32-bit hash and the merging of two messages of the same type.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil
{
    public static final Charset UTF8_CHARSET;
    public static final byte[] EMPTY_BYTES;
    
    static {
        UTF8_CHARSET = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES = new byte[0]);
        if (0 + 0 > Integer.MAX_VALUE) {
            try {
                throw DecodeException.sizeOverflow();
            }
            catch (final DecodeException cause) {
                throw new IllegalArgumentException(cause);
            }
        }
    }
    
    public static void checkNotNull(final Object o, final String s) {
        if (o != null) {
            return;
        }
        MeasureKind.throwNullPointer(s);
    }
    
    /**
     * Folds the high 32 bits into the low ones by XOR, as Long.hashCode does; e.g. 1L << 32 hashes
     * to 1.
     */
    public static int hashLong(final long n) {
        return (int)(n ^ n >>> 32);
    }
    
    /**
     * Gets a builder from o through dynamicMethod(5), merges o into it, then merges o2 and returns
     * the built result. o2 must be an instance of the builder's default-instance class; otherwise
     * throwIllegalState is called with the message below.
     */
    public static GeneratedMessage mergeMessage(final Object o, final Object o2) {
        final GeneratedMessage message = (GeneratedMessage)o;
        final LiteMessageBuilder builder = (LiteMessageBuilder)message.dynamicMethod(5);
        builder.ensureMutable();
        LiteMessageBuilder.mergeInto(builder.instance, message);
        final LiteBase other = (LiteBase)o2;
        if (builder.defaultInstance.getClass().isInstance(other)) {
            final GeneratedMessage otherMessage = (GeneratedMessage)other;
            builder.ensureMutable();
            LiteMessageBuilder.mergeInto(builder.instance, otherMessage);
            return builder.build();
        }
        ArgumentUtils.throwIllegalState("mergeFrom(MessageLite) can only merge messages of the same type.");
        return null;
    }
}
