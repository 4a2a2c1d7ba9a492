// Stand-in for Wear Compose Material's Scaffold (renamed internal): one "Scaffold" node with the caller's modifier that holds the screen's content; the time text, vignette and position indicator slots are not drawn (no renderer).
package unnamed;

public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    /** Scaffold(timeText, vignette, modifier, positionIndicator, content): composes content inside the scaffold's node. */
    public static void render(Object timeText, Object vignette, Chainable modifier, Object positionIndicator, Action content,
            Composer2 composer, int changed) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(null);
        } else {
            composer.useNode();
        }
        Object node = composer.getNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).label = "Scaffold";
            ((LayoutNode) node).modifier = modifier;
        }
        content.invoke(composer, 0);
        composer.endNode();
    }
}
