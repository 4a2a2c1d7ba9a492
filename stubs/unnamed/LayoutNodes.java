// Stand-in for Jetpack Compose's ComposeUiNode companion (renamed internal): the LayoutNode constructor and the setters a layout applies to its node.
package unnamed;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** Makes a new LayoutNode (the factory createNode takes). */
    public static final ColorList CONSTRUCTOR = LayoutNode::new;

    public static final NodeSetter SET_MODIFIER = (node, value) -> {
        ((LayoutNode) node).setModifier(value);
        return KotlinUnit.INSTANCE;
    };

    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> {
        ((LayoutNode) node).setMeasurePolicy(value);
        return KotlinUnit.INSTANCE;
    };

    public static final NodeSetter SET_LOCAL_MAP = (node, value) -> {
        ((LayoutNode) node).setCompositionLocalMap(value);
        return KotlinUnit.INSTANCE;
    };

    public static final NodeSetter SET_KEY_HASH = (node, value) -> {
        ((LayoutNode) node).setCompositeKeyHash(((Number) value).intValue());
        return KotlinUnit.INSTANCE;
    };
}
