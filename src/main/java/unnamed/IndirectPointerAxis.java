/*
 * Wraps one int so that two axes with the same value are equal and hash alike, and prints it
 * inside the full descriptive name.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof IndirectPointerAxis) && this.value == ((IndirectPointerAxis) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Helpers.joinStringIntString("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", this.value, ")");
    }
}
