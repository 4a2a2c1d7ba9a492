// Stand-in for Kotlin's PropertyReference0Impl as a bound property reference compiles to (renamed internal; first argument the merged-class id): receiver::name, here a State's value read through State.getValue.
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class PropertyReference extends PropertyReference0Impl {
    public final int id;

    public PropertyReference(int id, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.id = id;
    }

    /** The property's current value: the bound State's value (the one property these references name). */
    @Override
    public Object get() {
        return ((State) getBoundReceiver()).getValue();
    }
}
