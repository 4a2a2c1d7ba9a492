// Stand-in for Jetpack Compose's SemanticsNode as held by an accessibility slot (renamed internal): the layout node it describes.
package unnamed;

public class SemanticsItem {
    public final Object layoutNode;

    public SemanticsItem(Object layoutNode) {
        this.layoutNode = layoutNode;
    }
}
