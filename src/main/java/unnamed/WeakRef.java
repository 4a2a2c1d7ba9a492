/*
 * Weak reference subclass adding no behavior; its referent can be collected once only weakly
 * reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {
    public WeakRef(Object obj) {
        super(obj);
    }
}
