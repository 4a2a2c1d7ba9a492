// Stand-in for Kotlin's SetBuilder.build (renamed internal, the end of buildSet): the filled set handed out read-only.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SchemaSets {
    private SchemaSets() {
    }

    public static Set build(SchemaSet set) {
        return Collections.unmodifiableSet(set);
    }
}
