// Stand-in for Jetpack Compose's IntrinsicsPolicy (renamed internal): the layout node whose measure policy answers the node's intrinsic sizes.
package unnamed;

public class IntrinsicsHelper {
    /** The layout node (a LayoutNode). */
    public final Object node;

    public IntrinsicsHelper(Object node) {
        this.node = node;
    }

    /** The node's current measure policy. */
    public MeasurePolicy measurePolicy() {
        return (MeasurePolicy) ((LayoutNode) node).measurePolicy;
    }
}
