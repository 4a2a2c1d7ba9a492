// Stand-in for a library's group of configuration entries (renamed internal): the entries of one group, in order.
package unnamed;

import java.util.List;

public class EntryGroup {
    public final List<?> entries;

    public EntryGroup(List<?> entries) {
        this.entries = entries;
    }
}
