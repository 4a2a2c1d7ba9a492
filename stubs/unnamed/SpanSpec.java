// Stand-in for a Jetpack Compose text value class over an int (renamed internal), as a saver restores it: its int value.
package unnamed;

public final class SpanSpec {
    public final int value;

    public SpanSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanSpec && ((SpanSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
