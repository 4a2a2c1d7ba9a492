// Stand-in for kotlinx.collections.immutable's MapEntry (renamed internal): a key and value pair; the builder's entries (MapEntryValue) write their value through.
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A key-value pair; equals, hashCode and toString call getKey and getValue, so a subclass
 * overriding getValue changes all three.
 */
public abstract class MutableEntry implements Map.Entry<Object, Object> {
    public final int kind;
    public final Object key;
    private final Object initialValue;

    public MutableEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.initialValue = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return initialValue;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(((Map.Entry<?, ?>) other).getKey(), getKey())
                && Objects.equals(((Map.Entry<?, ?>) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
