// Stand-in for Kotlin's EmptySet (renamed internal): the shared empty, read-only set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptySetProvider() {
    }
}
