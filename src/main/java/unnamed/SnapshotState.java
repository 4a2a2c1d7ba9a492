/*
 * Element that creates a snapshot node bound to itself and leaves existing nodes untouched on
 * update. Equality is identity while hashCode is the constant 234, so equal elements hash alike
 * and all instances share one hash bucket.
 */
package unnamed;

public final class SnapshotState extends BaseState {
    public SnapshotNode state;
    public ExtraTimer extra;

    @Override // unnamed.BaseState
    public final BaseProvider create() {
        return new SnapshotNode(this);
    }

    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override // unnamed.BaseState
    public final void update(BaseProvider baseModifierNodeElement) {
        SnapshotNode snapshotNode = (SnapshotNode) baseModifierNodeElement;
    }

    public final int hashCode() {
        return 234;
    }
}
