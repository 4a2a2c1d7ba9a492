// Stand-in for a library holder of named string entries (renamed internal): exposes the set of its keys.
package unnamed;

import java.util.Set;

public interface StringSource {
    /** The names of the entries held; callers test membership. */
    Set<String> keys();
}
