/*
 * Element that creates and updates StackLayoutNode nodes, copying identity into orientation and
 * lookup into alignment on both create and update. Equality compares identity by reference and
 * payload with equals, and ignores lookup. The hash mixes the hashes of identity and payload with
 * a constant Boolean.hashCode(false) term, so it stays consistent with that equality.
 */
package unnamed;

final class PairedNodeElement extends BaseState {
    public final FillDirection identity;
    public final Object payload;
    public final Action lookup;

    public PairedNodeElement(FillDirection gg0Value, Action alignment, Object payload) {
        this.identity = gg0Value;
        this.lookup = alignment;
        this.payload = payload;
    }

    @Override
    public final BaseProvider create() {
        StackLayoutNode provider = new StackLayoutNode();
        provider.orientation = this.identity;
        provider.alignment = this.lookup;
        return provider;
    }

    @Override
    public final void update(BaseProvider node) {
        StackLayoutNode provider = (StackLayoutNode) node;
        provider.orientation = this.identity;
        provider.alignment = this.lookup;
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
        return (this.identity.hashCode() * 31 + Boolean.hashCode(false)) * 31 + this.payload.hashCode();
    }
}
