// Stand-in for a Compose text style value created with its defaults (renamed internal): keeps which fields were left at their defaults (a bit mask) and the value it was given.
package unnamed;

public final class StyleSpec {
    /** Bit i set: field i keeps its default. */
    public final int defaultsMask;
    public final Object value;

    public StyleSpec(int defaultsMask, Object value) {
        this.defaultsMask = defaultsMask;
        this.value = value;
    }

    @Override
    public String toString() {
        return "StyleSpec(defaultsMask=" + defaultsMask + ", value=" + value + ")";
    }
}
