// Stand-in for Compose runtime's OperationErrorContext of a nested change list (renamed internal, withCurrentStackTrace): the error context a change list applied inside another hands its operations.
package unnamed;

import java.util.List;

public final class OperationErrorContext implements ItemSource {
    public final int kind;
    public final ItemSource parent;
    public final ExecContext slots;

    public OperationErrorContext(int kind, ItemSource parent, ExecContext slots) {
        this.kind = kind;
        this.parent = parent;
        this.slots = slots;
    }

    /** The trace frames: the stand-in's slots keep no source positions, so the outer context's frames. */
    @Override
    public List getItems(Integer key) {
        return parent.getItems(null);
    }

    @Override
    public boolean isReady() {
        return parent.isReady();
    }
}
