// Stand-in for Jetpack Compose's AbstractClickableNode focus-loss blocks (renamed internal suspend lambdas onFocusChange$1$1 and $2$1): emits the cancel of a press still held (kind 0: a key press, 1: the indirect pointer press) to the node's interaction source.
package unnamed;

public final class SensorStep extends TypedNode {
    public final GestureBase node;
    public final PlaceholderImpl press;
    public final int which;

    public SensorStep(GestureBase node, PlaceholderImpl press, Continuation continuation, int which) {
        super(2, continuation);
        this.node = node;
        this.press = press;
        this.which = which;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new SensorStep(this.node, this.press, continuation, this.which);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        FlowScope source = this.node.interactionSource;
        if (source != null) {
            source.emit(new CancelEvent(this.press));
        }
        return KotlinUnit.INSTANCE;
    }
}
