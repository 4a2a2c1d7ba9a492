package unnamed;

public final class FixedInt32 implements ik0 {
    public final hr0 delegate;

    public FixedInt32(hr0 delegate) {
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
        return this.delegate.o() == fixedInt32.delegate.o();
    }

    @Override
    public final int hashCode() {
        Integer num = this.delegate.o();
        return num.hashCode();
    }

    @Override
    public final String toString() {
        return "FixedInt32{value=" + this.delegate.o() + "}";
    }
}
