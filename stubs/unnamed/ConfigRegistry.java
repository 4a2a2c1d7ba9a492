// Stand-in for a library's configuration registry (renamed internal): the entry groups, in the order they were added; the first entry of a key wins.
package unnamed;

import java.util.ArrayList;

public class ConfigRegistry {
    public final ArrayList<EntryGroup> groups = new ArrayList<>();
}
