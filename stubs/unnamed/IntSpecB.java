// Stand-in for a second Jetpack Compose text value class over an int (renamed internal), restored from its saved Integer.
package unnamed;

public final class IntSpecB {
    public final int value;

    public IntSpecB(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSpecB && ((IntSpecB) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
