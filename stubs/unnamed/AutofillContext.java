// Stand-in for Compose's autofill manager state (renamed internal): the nodes that take part in autofill by semantics id, and their bounds.
package unnamed;

import java.util.HashMap;

public final class AutofillContext {
    public final HashMap nodesById = new HashMap<>();
    public final BoundsBuffer boundsBuffer = new BoundsBuffer(64);
}
