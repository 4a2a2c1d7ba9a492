// Stand-in for kotlinx.coroutines' ChildHandle (renamed internal): a child job's link to its parent job, cleared when the child completes.
package unnamed;

public final class ChildHandle {
    private final CancellableJob parent;

    public ChildHandle(CancellableJob parent) {
        this.parent = parent;
    }

    /** The job this handle's child is attached to. */
    public CancellableJob getParent() {
        return parent;
    }
}
