package unnamed;

/**
 * The node of ModifierElement (AnimatedVisibility's enter/exit element): it holds the element's
 * transition, animations, enter and exit parts, enabled check and layer block. No frame clock
 * drives the transition here, so the content is measured and placed at its settled size.
 */
public final class EnterExitNode extends BaseProvider implements MeasuringNode {
    public SwitchTransition key;
    public OwnerInfo owner;
    public TransitionSource shape;
    public TransitionTarget border;
    public TransformTracker focus;
    public ColorList alignment;
    public ScaleInfo scale;

    public EnterExitNode(SwitchTransition key, OwnerInfo owner, TransitionSource shape, TransitionTarget border, TransformTracker focus, ColorList alignment, ScaleInfo scale) {
        this.key = key;
        this.owner = owner;
        this.shape = shape;
        this.border = border;
        this.focus = focus;
        this.alignment = alignment;
        this.scale = scale;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        ComposeLambda2 place = placementScope -> {
            ((PlacementScope) placementScope).place(placeable, 0, 0);
            return KotlinUnit.INSTANCE;
        };
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), place);
    }
}
