// Stand-in for Jetpack Compose's LineBreak (renamed internal value class): a paragraph's line-break strategy, strictness and word-break rule packed in an int.
package unnamed;

public final class AlignSpec {
    public final int value;

    public AlignSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignSpec && ((AlignSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "AlignSpec(" + value + ')';
    }
}
