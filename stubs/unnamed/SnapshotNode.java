// Stand-in for a Jetpack Compose modifier node (renamed internal) made by a SnapshotState element, which it keeps.
package unnamed;

public class SnapshotNode extends BaseProvider {
    public final Object element;

    public SnapshotNode(Object element) {
        this.element = element;
    }
}
