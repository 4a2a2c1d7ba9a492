/*
 * GATT operation naming one characteristic UUID; its equality, hash code and string form are all
 * derived from that UUID alone.
 */
package unnamed;

import java.util.UUID;

public final class EnableNotifyCommand extends GattOperation {
    public final UUID charUuid;

    public EnableNotifyCommand(UUID charUuid) {
        // getClass rejects a null UUID with a NullPointerException at construction, so equals,
        // hashCode and toString can dereference it without checks.
        charUuid.getClass();
        this.charUuid = charUuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EnableNotifyCommand) && this.charUuid.equals(((EnableNotifyCommand) obj).charUuid);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.charUuid.hashCode();
    }

    @Override
    public final String toString() {
        return "EnableNotify(charUuid=" + this.charUuid + ")";
    }
}
