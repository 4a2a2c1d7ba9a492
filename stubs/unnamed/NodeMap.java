// Stand-in for Jetpack Compose's remembered-object set of the RememberManager (renamed internal): an insertion-ordered set.
package unnamed;

import java.util.LinkedHashSet;

public class NodeMap extends LinkedHashSet<Object> {
}
