// Stand-in for the read observer that a Compose snapshot-flow manager caches per subscription key (renamed internal lambda; kind 18): records each state object the subscription's block reads.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CacheLambda implements ComposeLambda2 {
    public final int kind;
    public final Object owner;
    public final Object key;
    /** The state objects read so far. */
    public final Set<Object> reads = new LinkedHashSet<>();

    public CacheLambda(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Object invoke(Object stateObject) {
        reads.add(stateObject);
        return KotlinUnit.INSTANCE;
    }
}
