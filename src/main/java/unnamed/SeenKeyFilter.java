package unnamed;

import java.util.HashMap;

/** Lets each key through once (kind 11): a key already in seen is dropped. */
public final class SeenKeyFilter implements ComposeLambda2 {
    public final int kind;
    public final HashMap seen;

    public SeenKeyFilter(int kind, HashMap seen) {
        this.kind = kind;
        this.seen = seen;
    }

    @Override
    public Object invoke(Object key) {
        return this.seen.put(key, Boolean.TRUE) == null;
    }
}
