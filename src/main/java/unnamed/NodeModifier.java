/*
 * Modifier element that builds a KeyHandlerNode around its ComposeHostView; update only casts the
 * node and leaves it unchanged.
 */
package unnamed;

public final class NodeModifier extends BaseState {
    public final ComposeHostView source;

    public NodeModifier(ComposeHostView keyHandler) {
        this.source = keyHandler;
    }

    @Override // unnamed.BaseState
    public final BaseProvider create() {
        return new KeyHandlerNode(this.source);
    }

    @Override // unnamed.BaseState
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override // unnamed.BaseState
    public final void update(BaseProvider baseProvider) {
        KeyHandlerNode keyHandlerNode = (KeyHandlerNode) baseProvider;
    }

    @Override // unnamed.BaseState
    public final int hashCode() {
        return this.source.hashCode();
    }
}
