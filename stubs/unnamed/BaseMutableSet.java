// Stand-in for Kotlin's AbstractMutableSet (renamed internal): a mutable set whose size comes from
// getSize(); the rest comes from java.util.AbstractSet.
package unnamed;

import java.util.AbstractSet;

public abstract class BaseMutableSet extends AbstractSet<Object> implements kotlin.jvm.internal.markers.KMutableSet {
    public BaseMutableSet() {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
