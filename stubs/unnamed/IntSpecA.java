// Stand-in for a Jetpack Compose text value class over an int (renamed internal), restored from its saved Integer.
package unnamed;

public final class IntSpecA {
    public final int value;

    public IntSpecA(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSpecA && ((IntSpecA) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
