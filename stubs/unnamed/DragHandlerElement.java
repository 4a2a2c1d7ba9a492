// Stand-in for Jetpack Compose's drag-and-drop modifier element of the host view (renamed internal): puts the drag manager's root DragAndDropNode into the root modifier chain.
package unnamed;

public final class DragHandlerElement extends BaseState {
    /** The drag manager (a DragHandler) whose root node this element puts in the chain. */
    public final DragHost owner;

    public DragHandlerElement(DragHost owner) {
        this.owner = owner;
    }

    /** The manager's root node, its public field state (read by name: DragHandler is not in the build yet). */
    @Override
    public BaseProvider create() {
        try {
            return (BaseProvider) owner.getClass().getField("state").get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void update(BaseProvider node) {
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return owner.hashCode();
    }
}
