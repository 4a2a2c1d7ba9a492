/*
 * Element that builds and updates a node holding an observable source taken from an optional
 * provider; a null provider gives a node with no source. Equality and hash depend on the provider
 * alone.
 */
package unnamed;

final class ProviderElement extends BaseState {
    public final TimedSource provider;

    public ProviderElement(TimedSource provider) {
        this.provider = provider;
    }

    @Override
    public final BaseProvider create() {
        TimedSource provider = this.provider;
        // create stores the source without attaching it, unlike update.
        Observable source = (provider != null) ? provider.getSource() : null;
        ProviderNode node = new ProviderNode();
        node.source = source;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProviderElement)) return false;

        ProviderElement element = (ProviderElement) other;
        return ObjectsUtil.areEqual(this.provider, element.provider);
    }

    @Override
    public final void update(BaseProvider node) {
        ProviderNode providerNode = (ProviderNode) node;
        Observable attachedSource = null;
        TimedSource provider = this.provider;
        Observable newSource = (provider != null) ? provider.getSource() : null;

        // The old source is always detached before the new one is considered, even when both are
        // the same object.
        Observable oldSource = providerNode.source;
        if (oldSource != null) {
            providerNode.detachSource(oldSource);
        }
        providerNode.source = newSource;

        // Only attach a source whose node is not attached yet; otherwise the reference is cleared
        if (newSource != null && !((BaseProvider) newSource).node.attached) {
            providerNode.attachSource(newSource);
            attachedSource = newSource;
        }
        providerNode.source = attachedSource;
    }

    @Override
    public final int hashCode() {
        TimedSource provider = this.provider;
        if (provider != null) {
            return provider.hashCode();
        }
        return 0;
    }
}
