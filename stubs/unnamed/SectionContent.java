// Stand-in for Compose foundation's LazyList measure policy (renamed internal; rememberLazyListMeasurePolicy's lambda): holds what the list is laid out with and composes its items in order (no measuring, no lazy window).
package unnamed;

public final class SectionContent {
    public final FlowScope2 state;
    public final FrameHolder contentPadding;
    public final PropertyReference itemProvider;
    public final ColorKey verticalArrangement;
    public final ComposeScope coroutineScope;
    public final DensityProvider density;
    public final TimeSource timeSource;
    public final ColorScheme horizontalAlignment;

    public SectionContent(FlowScope2 state, FrameHolder contentPadding, PropertyReference itemProvider, ColorKey verticalArrangement,
                          ComposeScope coroutineScope, DensityProvider density, TimeSource timeSource, ColorScheme horizontalAlignment) {
        this.state = state;
        this.contentPadding = contentPadding;
        this.itemProvider = itemProvider;
        this.verticalArrangement = verticalArrangement;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.timeSource = timeSource;
        this.horizontalAlignment = horizontalAlignment;
    }

    /** Composes every item of the item provider's interval content, single items with their scope, runs with scope and index. */
    public void composeItems(Composer2 composer) {
        ListBuilder builder = (ListBuilder) itemProvider.get();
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
    }
}
