// Stand-in for a style snapshot (renamed internal, Wear watch-face user style): setting ids mapped to option ids.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class StyleSnapshot {
    public final LinkedHashMap values;

    public StyleSnapshot(Map values) {
        this.values = new LinkedHashMap(values);
    }

    /** A copy of the setting-to-option map. */
    public LinkedHashMap toMap() {
        return new LinkedHashMap(values);
    }
}
