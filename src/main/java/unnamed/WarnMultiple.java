/*
 * An Outcome holding a serial and a list of candidates, with equality, hashing and a readable form
 * based on both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class WarnMultiple extends Outcome {
    public final String serial;
    public final ArrayList candidates;

    public WarnMultiple(String str, ArrayList arrayList) {
        super();
        // Rejects a null serial with a NullPointerException before storing it.
        str.getClass();
        this.serial = str;
        this.candidates = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal when the other object is a WarnMultiple with an equal serial and an equal
            // candidate list.
            return (obj instanceof WarnMultiple) && ObjectsUtil.areEqual(this.serial, ((WarnMultiple) obj).serial) && this.candidates.equals(((WarnMultiple) obj).candidates);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the serial hash times 31 with the list hash: serial hash 10 and list hash 3
        // give 313.
        return this.candidates.hashCode() + (this.serial.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Object obj = this.serial;
        // The text labels the serial as expiredSerial and the list as candidateSerials.
        return "WarnMultiple(expiredSerial=" + obj + ", candidateSerials=" + this.candidates + ")";
    }
}
