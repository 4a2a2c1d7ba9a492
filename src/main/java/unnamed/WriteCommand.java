/*
 * Describes a write of a byte payload to a characteristic UUID. equals and hashCode use the
 * array's contents through Arrays.equals and Arrays.hashCode, so two commands with the same bytes
 * match.
 */
package unnamed;

import java.util.Arrays;
import java.util.UUID;

public final class WriteCommand extends IntHolder {
    public final UUID charUuid;
    public final byte[] data;

    public WriteCommand(UUID charUuid, byte[] data) {
        super();
        this.charUuid = charUuid;
        // The array is stored as passed, so changes the caller makes to it later also change this
        // command's equality and hash.
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteCommand)) {
            return false;
        }
        WriteCommand other = (WriteCommand) obj;
        return ObjectsUtil.areEqual(this.charUuid, other.charUuid) && Arrays.equals(this.data, other.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data) + (this.charUuid.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Write(charUuid=");
        stringBuilder.append(this.charUuid);
        stringBuilder.append(", data=");
        // Arrays.toString prints the bytes as signed decimals, such as [1, -2].
        stringBuilder.append(Arrays.toString(this.data));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
