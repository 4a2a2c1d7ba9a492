// Stand-in for the measure block of Jetpack Compose's BoxWithConstraints (renamed internal lambda, kind 4): composes the content in the SubcomposeLayout's one slot with the constraints in scope, and measures what it made with the box measure policy.
package unnamed;

import java.util.List;

public final class ComposableInvoker implements Action {
    public final int kind;
    public final MeasurePolicy measurePolicy;
    public final ComposableLambda2 content;

    public ComposableInvoker(int kind, MeasurePolicy measurePolicy, ComposableLambda2 content) {
        this.kind = kind;
        this.measurePolicy = measurePolicy;
        this.content = content;
    }

    @Override
    public Object invoke(Object scopeArg, Object constraintsArg) {
        SubcomposeLayoutState.Scope scope = (SubcomposeLayoutState.Scope) scopeArg;
        long constraints = ((Constraints) constraintsArg).value;
        BoxConstraintsScope boxScope = new BoxConstraintsScope(scope, constraints);
        kotlin.jvm.functions.Function2<Object, Object, Object> slotContent = (composer, changed) -> content.invoke(boxScope, composer, 0);
        List measurables = scope.subcompose(KotlinUnit.INSTANCE, slotContent);
        return measurePolicy.measure(scope, measurables, constraints);
    }

    /** BoxWithConstraintsScope: the density of the measure pass and the constraints the content is measured with. */
    public static final class BoxConstraintsScope {
        public final IntrinsicMeasureScope density;
        public final long constraints;

        BoxConstraintsScope(IntrinsicMeasureScope density, long constraints) {
            this.density = density;
            this.constraints = constraints;
        }
    }
}
