// Stand-in for a library's position table (renamed internal): entries in order, looked up by a test on each.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PositionTable {
    public final List<PositionEntry> entries = new ArrayList<>();

    /** The first entry the test takes, or null. */
    public PositionEntry itemByPosition(FastList test) {
        for (PositionEntry entry : entries) {
            if (test.matches(entry)) {
                return entry;
            }
        }
        return null;
    }
}
