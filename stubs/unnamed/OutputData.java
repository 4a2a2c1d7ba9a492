// Stand-in for AndroidX WorkManager's Data (renamed internal): an immutable key-value map passed to and from workers.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OutputData {
    public static final OutputData EMPTY = new OutputData(new HashMap<>());

    public final Map<String, Object> values;

    /** A copy of other's values. */
    public OutputData(OutputData other) {
        this(other.values);
    }

    public OutputData(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OutputData && values.equals(((OutputData) obj).values));
    }

    @Override
    public int hashCode() {
        return 31 * values.hashCode();
    }

    @Override
    public String toString() {
        return "Data {" + values + "}";
    }
}
