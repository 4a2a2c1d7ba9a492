// Stand-in for Jetpack Compose's AutofillTree (renamed internal): the autofill nodes of a view, by id.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class AutofillSink {
    public final Map<Integer, Object> children = new LinkedHashMap<>();

    public void plusAssign(int id, Object node) {
        children.put(id, node);
    }
}
