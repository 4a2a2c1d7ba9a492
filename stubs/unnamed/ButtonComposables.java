// Stand-in for Wear Compose Material's Button (renamed internal): one "Button" node whose modifier ends in a clickable element that runs onClick, holding the button's content; no drawing.
package unnamed;

public final class ButtonComposables {
    private ButtonComposables() {
    }

    /**
     * Button(onClick, modifier, enabled, colors, border, shape, content): defaults bit 1 leaves the
     * modifier empty and bit 2 makes the button enabled; content is composed inside the node.
     */
    public static void button(Object onClick, Chainable modifier, boolean enabled, Object colors, Object border, Object shape,
            Object content, Composer2 composer, int changed, int changed1, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = NoOpModifier.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(null);
        } else {
            composer.useNode();
        }
        Object node = composer.getNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).label = "Button";
            ((LayoutNode) node).modifier = modifier.then(new ActionElement(onClick, null, null, null, null, null, false, enabled));
        }
        if (content instanceof ComposableLambda2) {
            ((ComposableLambda2) content).invoke(null, composer, 0);
        } else if (content instanceof TriFunction) {
            ((TriFunction) content).invoke(null, composer, 0);
        } else if (content instanceof Action) {
            ((Action) content).invoke(composer, 0);
        }
        composer.endNode();
    }
}
