// Stand-in for the BoxWithConstraints content of Wear Compose's ScalingLazyColumn (renamed internal lambda): collects the items of the column's content (a ListBuilder) and composes each one in turn, single items with their scope, runs of items with their scope and index; no scaling, snapping or lazy window.
package unnamed;

public final class SensorPanelContent implements TriFunction {
    public final SensorPanelLayout scalingParams;
    public final PaddingValues contentPadding;
    public final SensorViewModel state;
    public final ColorKey verticalArrangement;
    public final SensorSession autoCentering;
    public final SensorPanelActions rotaryBehavior;
    public final boolean userScrollEnabled;
    public final ScopeHolder scope;
    public final TimedSource timedSource;
    public final ColorScheme horizontalAlignment;
    public final FlingBehavior flingBehavior;
    public final ComposeLambda2 content;
    public final MutableState2 expanded;

    public SensorPanelContent(SensorPanelLayout scalingParams, PaddingValues contentPadding, SensorViewModel state, ColorKey verticalArrangement, SensorSession autoCentering, SensorPanelActions rotaryBehavior, boolean userScrollEnabled, ScopeHolder scope, TimedSource timedSource, ColorScheme horizontalAlignment, FlingBehavior flingBehavior, ComposeLambda2 content, MutableState2 expanded) {
        this.scalingParams = scalingParams;
        this.contentPadding = contentPadding;
        this.state = state;
        this.verticalArrangement = verticalArrangement;
        this.autoCentering = autoCentering;
        this.rotaryBehavior = rotaryBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.scope = scope;
        this.timedSource = timedSource;
        this.horizontalAlignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.content = content;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object constraintsScope, Object composerArg, Object changed) {
        Composer2 composer = (Composer2) composerArg;
        ListBuilder builder = new ListBuilder();
        content.invoke(builder);
        for (ListBuilder.Interval interval : builder.intervals) {
            for (int i = 0; i < interval.count; i++) {
                AxisConfigHolder itemScope = new AxisConfigHolder();
                if (interval.single) {
                    ((kotlin.jvm.functions.Function3) interval.content).invoke(itemScope, composer, 0);
                } else {
                    ((kotlin.jvm.functions.Function4) interval.content).invoke(itemScope, i, composer, 0);
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
