// Stand-in for Jetpack Compose's Box internals (renamed): Box(modifier) without content, one layout node carrying the modifier; and the box measure policy that stacks children at an alignment.
package unnamed;

import java.util.ArrayList;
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

    /** The measure policy of a box: children stacked at alignment (an Offset2; top-start otherwise). */
    public static final class BoxMeasurePolicy implements MeasurePolicy, BoxPolicy {
        public final Object alignment;
        /** Whether the children get the box's minimum constraints too, not just its maximum. */
        public final boolean propagateMinConstraints;

        BoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            int maxWidth = Constraints.maxWidth(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            long childConstraints = propagateMinConstraints ? constraints : Constraints.create(0, maxWidth, 0, maxHeight);
            List<Placeable> placeables = new ArrayList<>();
            int width = Constraints.minWidth(constraints);
            int height = Constraints.minHeight(constraints);
            for (Object measurable : measurables) {
                Placeable placeable = ((Measurable) measurable).measure(childConstraints);
                placeables.add(placeable);
                width = Math.max(width, placeable.width);
                height = Math.max(height, placeable.height);
            }
            int boxWidth = Math.min(width, maxWidth);
            int boxHeight = Math.min(height, maxHeight);
            LayoutDirection direction = scope.getLayoutDirection();
            return scope.layout(boxWidth, boxHeight, Collections.emptyMap(), placement -> {
                for (Placeable placeable : placeables) {
                    long offset = alignment instanceof Offset2
                            ? ((Offset2) alignment).align((long) placeable.width << 32 | (placeable.height & 0xffffffffL),
                                    (long) boxWidth << 32 | (boxHeight & 0xffffffffL), direction)
                            : 0L;
                    ((PlacementScope) placement).place(placeable, (int) (offset >> 32), (int) offset);
                }
                return KotlinUnit.INSTANCE;
            });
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
    }

    private IconRenderer() {
    }

    /** The measure policy of a box with content at alignment. */
    public static BoxMeasurePolicy rememberPainter(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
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
