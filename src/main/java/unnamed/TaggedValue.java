/*
 * Pairs any value with a text label; the constructor takes the value first.
 */
package unnamed;

public final class TaggedValue {
    public final String label;
    public final Object value;

    public TaggedValue(Object value, String label) {
        this.label = label;
        this.value = value;
    }
}
