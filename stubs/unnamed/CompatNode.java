// Stand-in for Jetpack Compose's BackwardsCompatNode (renamed internal): the Modifier.Node that wraps an old-style modifier element.
package unnamed;

public class CompatNode extends BaseProvider {
    public Object element;
    /** How many times the element was told that the modifier locals it reads changed. */
    public int consumerUpdates;

    public CompatNode(Object element) {
        this.element = element;
    }

    /** The modifier locals this node reads have changed: the element reads them again. */
    public void refreshConsumers() {
        consumerUpdates++;
    }
}
