/*
 * Mutable single-value box that callers fill in later; toString gives "null" while it is empty.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectValueHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
