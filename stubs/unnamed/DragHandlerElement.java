// Stand-in for Jetpack Compose's drag-and-drop modifier element of the host view (renamed internal): puts the drag manager's root DragAndDropNode into the root modifier chain.
package unnamed;

public final class DragHandlerElement extends BaseState {
    /** The drag manager (a DragHandler) whose root node this element puts in the chain. */
    public final DragHost owner;

    public DragHandlerElement(DragHost owner) {
        this.owner = owner;
    }

    /** The manager's root node (DragHandler.state). */
    @Override
    public BaseProvider create() {
        return ((DragHandler) owner).state;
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
