// Stand-in for Jetpack Compose's ComposeUiNode setters and layout defaults (renamed internals): the (node, value) setters that a layout applies to its node, the default alignments of Column and Row, and Modifier.fillMaxSize().
package unnamed;

public final class LayoutDefaults {
    public static final NodeSetter setModifier = (node, value) -> {
        if (node instanceof LayoutNode) ((LayoutNode) node).modifier = value;
        return KotlinUnit.INSTANCE;
    };
    public static final NodeSetter setMeasurePolicy = (node, value) -> {
        if (node instanceof LayoutNode) ((LayoutNode) node).measurePolicy = value;
        return KotlinUnit.INSTANCE;
    };
    /** Sets the composition locals that the node resolves against. */
    public static final NodeSetter setLocalMap = (node, value) -> {
        if (node instanceof LayoutNode) ((LayoutNode) node).compositionLocalMap = value;
        return KotlinUnit.INSTANCE;
    };
    /** Sets the node's composite key hash (an Integer). */
    public static final NodeSetter setKeyHash = (node, value) -> {
        if (node instanceof LayoutNode && value instanceof Integer) ((LayoutNode) node).compositeKeyHash = (Integer) value;
        return KotlinUnit.INSTANCE;
    };

    /** Column's default: children at the start (left in Ltr, right in Rtl) of the free space. */
    public static final HorizontalAligner columnAlignment = (space, direction) -> direction == LayoutDirection.Ltr ? 0 : space;
    /** Row's default: children at the top. */
    public static final Alignment rowAlignment = new Alignment(-1.0f);
    public static final Alignment centerVertically = new Alignment(0.0f);
    /** Row's default arrangement (Arrangement.Start): children packed from the start, first child at the left in Ltr and at the right in Rtl. */
    public static final Arrangement rowArrangement = new Arrangement() {
        @Override
        public void arrange(IntrinsicMeasureScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            int position = layoutDirection == LayoutDirection.Ltr ? 0 : totalSize;
            for (int i = 0; i < sizes.length; i++) {
                if (layoutDirection == LayoutDirection.Ltr) {
                    outPositions[i] = position;
                    position += sizes[i];
                } else {
                    position -= sizes[i];
                    outPositions[i] = position;
                }
            }
        }

        @Override
        public float spacing() {
            return 0.0f;
        }
    };
    /** Column's default arrangement (Arrangement.Top): children packed from the top, one after another. */
    public static final ColorKey columnArrangement = new ColorKey() {
        @Override
        public void arrange(IntrinsicMeasureScope density, int totalSize, int[] sizes, int[] outPositions) {
            int position = 0;
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = position;
                position += sizes[i];
            }
        }

        @Override
        public float spacing() {
            return 0.0f;
        }
    };
    /** Modifier.fillMaxSize(): the whole incoming width and height. */
    public static final FillModifier fillMax = new FillModifier(FillDirection.Both, 1.0f);

    private LayoutDefaults() {
    }
}
