// Stand-in for Jetpack Compose's Box(modifier) without content (renamed internal): emits one layout node carrying the modifier, sized by the incoming minimum constraints.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class IconRenderer {
    /** The measure policy of a box without content: the minimum size, nothing to place. */
    static final MeasurePolicy EMPTY_BOX = new MeasurePolicy() {
        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints),
                    Collections.emptyMap(), placement -> KotlinUnit.INSTANCE);
        }

        @Override
        public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
            return 0;
        }

        @Override
        public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
            return 0;
        }

        @Override
        public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
            return 0;
        }

        @Override
        public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
            return 0;
        }
    };

    private IconRenderer() {
    }

    /** Emits a node with modifier (what it draws, e.g. a background or an icon painter) and no children. */
    public static void render(Object modifier, Composer2 composer, int changed) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, EMPTY_BOX);
        NodeUpdater.set(LayoutDefaults.setModifier, composer, modifier);
        composer.endNode();
    }
}
