/*
 * Wraps an int scroll phase with value-based equality, a matching hash and readable names.
 * toString names 0 to 2 as New, Idle and Scrolling, and any other value as Unknown.
 */
package unnamed;

public final class ScrollState {
    public final int value;

    public ScrollState(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Two states are equal only when their ints match, which keeps equals consistent with
        // hashCode.
        return other instanceof ScrollState && this.value == ((ScrollState) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        return value == 0 ? "New" : (value == 1 ? "Idle" : (value == 2 ? "Scrolling" : "Unknown"));
    }
}
