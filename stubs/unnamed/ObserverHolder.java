// Stand-in for Jetpack Compose's ObserverNodeOwnerScope (renamed internal): the scope under which an ObserverNode's reads are observed; valid while its node is attached.
package unnamed;

public final class ObserverHolder {
    /** Told with the scope whose reads changed: the node hears onObservedReadsChanged while attached. */
    public static final ComposeLambda2 onReadsChanged = scope -> {
        ObserverHolder holder = (ObserverHolder) scope;
        if (holder.isValidOwnerScope()) {
            holder.observerNode.onObservedReadsChanged();
        }
        return KotlinUnit.INSTANCE;
    };

    public final ObserverNode observerNode;

    public ObserverHolder(ObserverNode observerNode) {
        this.observerNode = observerNode;
    }

    public boolean isValidOwnerScope() {
        return ((BaseProvider) observerNode).isAttached();
    }
}
