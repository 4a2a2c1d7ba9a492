// Stand-in for AndroidX WorkManager's Data (renamed internal): the key-value input or output of a work item.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class WorkData {
    public static final WorkData EMPTY = new WorkData(new HashMap());

    public final HashMap values;

    public WorkData(Map values) {
        this.values = new HashMap(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkData && values.equals(((WorkData) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data {" + values + "}";
    }
}
