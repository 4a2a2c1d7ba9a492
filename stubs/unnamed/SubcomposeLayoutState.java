// Stand-in for Jetpack Compose's SubcomposeLayoutState (renamed internal): the state of a SubcomposeLayout: its layout node, the composition context its slots compose in, and the measure policy that composes each slot's content while measuring (subcompose) and measures the nodes the content made.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SubcomposeLayoutState {
    /** The slot reuse policy that keeps no slot for reuse. */
    public static final Object NO_SLOT_REUSE = new Object();

    public final Object slotReusePolicy;
    /** The SubcomposeLayout's layout node. */
    public LayoutNode root;
    public CompositionContextImpl compositionContext;
    /** One composition per slot id, made at the slot's first subcompose. */
    final LinkedHashMap<Object, RootComposition> slots = new LinkedHashMap<>();

    /** The node updaters the layout's node group applies: the layout node, the composition context, the measure block. */
    public final Action setRoot = (node, state) -> {
        root = (LayoutNode) node;
        return KotlinUnit.INSTANCE;
    };
    public final Action setCompositionContext = (node, context) -> {
        compositionContext = (CompositionContextImpl) context;
        return KotlinUnit.INSTANCE;
    };
    public final Action setMeasurePolicy = (node, block) -> {
        ((LayoutNode) node).measurePolicy = createMeasurePolicy((Action) block);
        return KotlinUnit.INSTANCE;
    };

    public SubcomposeLayoutState(Object slotReusePolicy) {
        this.slotReusePolicy = slotReusePolicy;
    }

    /** Composes content ((composer, changed) lambda) in the slot of slotId and answers the measurables of the nodes it emitted. */
    public List subcompose(Object slotId, Object content) {
        RootComposition slot = slots.get(slotId);
        if (slot == null) {
            slot = new RootComposition(root);
            slots.put(slotId, slot);
        }
        if (compositionContext != null) {
            slot.setParentLocals((LocalMap) compositionContext.compositionLocalScope.getValue());
        }
        slot.setContent(content);
        List measurables = new ArrayList();
        NodeList children = slot.root.children;
        for (int i = 0; i < children.size; i++) {
            measurables.add(((LayoutNode) children.get(i)).nodes.outerCoordinator);
        }
        return measurables;
    }

    /** Recomposes every slot (after the layout itself recomposed). */
    public void forceRecomposeChildren() {
        for (RootComposition slot : slots.values()) {
            slot.recompose();
        }
    }

    /** The layout node's measure policy: runs block (scope, Constraints) with a scope that can subcompose. */
    public MeasurePolicy createMeasurePolicy(Action block) {
        return new MeasurePolicy() {
            @Override
            public MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
                return (MeasureResult) block.invoke(new Scope(measureScope), new Constraints(constraints));
            }

            @Override
            public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
                throw new IllegalStateException("Asking for intrinsic measurements of SubcomposeLayout layouts is not supported.");
            }

            @Override
            public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
                throw new IllegalStateException("Asking for intrinsic measurements of SubcomposeLayout layouts is not supported.");
            }

            @Override
            public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
                throw new IllegalStateException("Asking for intrinsic measurements of SubcomposeLayout layouts is not supported.");
            }

            @Override
            public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
                throw new IllegalStateException("Asking for intrinsic measurements of SubcomposeLayout layouts is not supported.");
            }
        };
    }

    /** The measure scope of a SubcomposeLayout (SubcomposeMeasureScope): the layout's own measure scope, plus subcompose. */
    public final class Scope implements MeasureScope {
        public final MeasureScope measureScope;

        Scope(MeasureScope measureScope) {
            this.measureScope = measureScope;
        }

        public List subcompose(Object slotId, Object content) {
            return SubcomposeLayoutState.this.subcompose(slotId, content);
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return measureScope.getLayoutDirection();
        }

        @Override
        public float getDensity() {
            return measureScope.getDensity();
        }

        @Override
        public MeasureResult layout(int width, int height, java.util.Map alignmentLines, ComposeLambda2 placementBlock) {
            return measureScope.layout(width, height, alignmentLines, placementBlock);
        }
    }
}
