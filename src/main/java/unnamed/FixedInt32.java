/*
 * Wraps a FixedInt32Proto as a DynamicInt32 whose equality, hash and text all come from the
 * delegate's getValue(). Two wrappers with the same value are equal even when their delegates are
 * different objects.
 */
package unnamed;

public final class FixedInt32 implements DynamicInt32 {
    public final FixedInt32Proto delegate;

    public FixedInt32(FixedInt32Proto delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FixedInt32)) {
            return false;
        }
        FixedInt32 fixedInt32 = (FixedInt32)object;
        return this.delegate.getValue() == fixedInt32.delegate.getValue();
    }

    @Override
    public final int hashCode() {
        // The value is boxed, so the hash is the value itself: a value of 7 hashes to 7.
        Integer num = this.delegate.getValue();
        return num.hashCode();
    }

    @Override
    public final String toString() {
        return "FixedInt32{value=" + this.delegate.getValue() + "}";
    }
}
