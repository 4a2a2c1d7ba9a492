/*
 * Wraps a single int as a value object. Equality, hash code and text form all come from that int
 * alone, so two instances built from the same number are equal and hash alike.
 */
package unnamed;

public final class AutoClearFocusBehavior {

    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "AutoClearFocusBehavior(value=" + value + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AutoClearFocusBehavior)) {
            return false;
        } else if (value != ((AutoClearFocusBehavior) obj).value) {
            return false;
        } else {
            return true;
        }
    }
}
