/*
 * Decodes bits 0 and 1 of flags: a clear bit sets skipAck or skipRetry, so flags 3 sets neither.
 */
package unnamed;

public abstract class FlaggedPacket {
    public final boolean skipAck;
    public final boolean skipRetry;

    public FlaggedPacket(int flags) {
        boolean z = (flags & 1) == 0;
        boolean z2 = (flags & 2) == 0;
        this.skipAck = z;
        this.skipRetry = z2;
    }
}
