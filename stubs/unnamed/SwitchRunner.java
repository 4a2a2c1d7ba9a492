// Stand-in for Compose foundation's LazyLayout and clipScrollableContainer (renamed internals): the list is one "LazyLayout" node carrying its modifier, with its items composed inside it.
package unnamed;

public final class SwitchRunner {
    private SwitchRunner() {
    }

    /** RectangleShape: the default shape of Modifier.background (BoundsUtils.backgroundModifier). */
    public static final OutlineShape defaultShape = OutlineShape.RECTANGLE;

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): one node, the items composed into it. */
    public static void layout(PropertyReference itemProvider, Chainable modifier, Object prefetchState, SectionContent measurePolicy, Composer2 composer, int changed) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(null);
        } else {
            composer.useNode();
        }
        Object node = composer.getNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).label = "LazyLayout";
            ((LayoutNode) node).modifier = modifier;
        }
        measurePolicy.composeItems(composer);
        composer.endNode();
    }

    /** clipScrollableContainer: the modifier followed by the list's clip. */
    public static Chainable wrap(Chainable modifier, Chainable clip) {
        return modifier.then(clip);
    }
}
