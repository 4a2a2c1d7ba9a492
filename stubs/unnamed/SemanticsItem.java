// Stand-in for Jetpack Compose's SemanticsNode as held by an accessibility slot (renamed internal): the layout node it describes.
package unnamed;

public class SemanticsItem {
    public final Object layoutNode;
    /** The node's own semantics properties (unmerged). */
    public PropertySet config = new PropertySet();

    public SemanticsItem(Object layoutNode) {
        this.layoutNode = layoutNode;
    }
}
