package unnamed;

final class PairedNodeElement extends ls1 {
    public final gg0 identity;
    public final Object payload;
    public final ey0 lookup;

    public PairedNodeElement(gg0 gg0Value, ey0 alignment, Object payload) {
        this.identity = gg0Value;
        this.lookup = alignment;
        this.payload = payload;
    }

    @Override
    public final fs1 e() {
        qs3 provider = new qs3();
        provider.u = this.identity;
        provider.v = this.lookup;
        return provider;
    }

    @Override
    public final void f(fs1 node) {
        qs3 provider = (qs3) node;
        provider.u = this.identity;
        provider.v = this.lookup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PairedNodeElement.class != obj.getClass()) {
            return false;
        }
        PairedNodeElement other = (PairedNodeElement) obj;
        if (this.identity == other.identity && this.payload.equals(other.payload)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ay2.c(this.identity.hashCode() * 31, false, 31) + this.payload.hashCode();
    }
}
