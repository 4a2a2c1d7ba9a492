// Stand-in for Jetpack Compose's RulerScope (renamed internal): the rulers a node provides, with its coordinator, window origin and size.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RulerScope {
    /** Set once the node provides rulers in this pass. */
    public boolean active;
    public NodeCoordinator coordinator;
    /** The node's origin in the window (packed ints), 0x7FFFFFFF7FFFFFFF until it is read. */
    public long origin = 9223372034707292159L;
    public long size;
    public final Map<Object, Float> values = new HashMap<>();

    public RulerScope(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /** Provides ruler at value (pixels, in the node's coordinates). */
    public void put(Object ruler, float value) {
        values.put(ruler, value);
    }
}
