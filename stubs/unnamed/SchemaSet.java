// Stand-in for Kotlin's SetBuilder (renamed internal, behind buildSet): an insertion-ordered set that is filled and then handed out.
package unnamed;

import java.util.LinkedHashSet;

public final class SchemaSet extends LinkedHashSet<Object> {
}
