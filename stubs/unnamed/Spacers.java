// Stand-in for Compose foundation's Spacer (renamed internal): an empty layout node that carries only its modifier (its size); no measuring or drawing.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier): one "Spacer" node in the current node group. */
    public static void spacer(Composer2 composer, Chainable modifier) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(null);
        } else {
            composer.useNode();
        }
        Object node = composer.getNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).label = "Spacer";
            ((LayoutNode) node).modifier = modifier;
        }
        composer.endNode();
    }
}
