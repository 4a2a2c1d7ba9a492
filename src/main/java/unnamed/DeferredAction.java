/*
 * Runs one of two deferred steps on its NodeCoordinator, chosen by id, and returns the Kotlin
 * Unit. Id 0 draws the owner's contained draw modifiers onto its stored canvas and parent layer.
 * Any other id invalidates the layer of the wrapping coordinator, if there is one.
 */
package unnamed;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final NodeCoordinator owner;

    public DeferredAction(NodeCoordinator owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                Canvas snapshot = owner.drawBlockCanvas;
                // Throws NullPointerException when no canvas is stored, before drawing starts.
                snapshot.getClass();
                owner.drawContainedDrawModifiers(snapshot, owner.drawBlockParentLayer);
                break;
            default:
                NodeCoordinator container = owner.wrappedBy;
                if (container != null) container.invalidateLayer();
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
