/*
 * Closure that stores every argument of one composable content call and replays that call when it
 * is invoked with a composer. The constructor used fixes variant. Variant 1 replays
 * BoundsUtils.flowContent, and variant 0 replays BitUtils.colorListContent. Several Object fields
 * hold different types depending on the variant, so invoke casts them back to the types that
 * constructor stored. invoke always returns KotlinUnit.INSTANCE.
 */
package unnamed;

public final class ContinuationWrapper implements Action {

    /**
     * 0 when built by the ColorList constructor and 1 when built by the Chainable constructor;
     * only these two values are ever set.
     */
    public final int variant;
    /**
     * Per variant, contentSource holds a FlowScope2 (1) or a ColorList (0), and stateHolder holds
     * a StateHolder or a TriFunction. styleConfig holds a TimedSource or a StyleConfig, options a
     * ColorScheme or a SwitchIconProvider, and source a ColorKey or a ContentSource.
     */
    public final Object contentSource;
    public final Object options;
    public final Object stateHolder;
    public final kotlin.Function<?> renderer;
    public final int defaultFlags;
    public final boolean enabled;
    public final Object styleConfig;
    public final LayoutScope modifier;
    public final Object source;
    public final int changedFlags;
    public final Chainable layoutParams;

    public ContinuationWrapper(Chainable chainable, FlowScope2 flowScope, LayoutScope chainable2, StateHolder stateHolder, boolean z, TimedSource videoState, ColorScheme player, ColorKey colorKey, ComposeLambda2 composeLambda, int changedFlags, int defaultFlags) {
        super();
        // The two constructors take their arguments in different orders. Here the first Chainable
        // goes to layoutParams and the LayoutScope to modifier, so callers must follow each
        // signature exactly.
        variant = 1;
        this.layoutParams = chainable;
        this.contentSource = flowScope;
        this.modifier = chainable2;
        this.stateHolder = stateHolder;
        this.enabled = z;
        this.styleConfig = videoState;
        this.options = player;
        this.source = colorKey;
        this.renderer = composeLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ContinuationWrapper(ColorList colorList, Chainable chainable, TriFunction function, boolean z, StyleConfig styleConfig2, SwitchIconProvider switchIconProvider, ContentSource contentSource2, LayoutScope chainable3, ComposableLambda2 composableLambda, int changedFlags, int defaultFlags) {
        super();
        variant = 0;
        this.contentSource = colorList;
        this.layoutParams = chainable;
        this.stateHolder = function;
        this.enabled = z;
        this.styleConfig = styleConfig2;
        this.options = switchIconProvider;
        this.source = contentSource2;
        this.modifier = chainable3;
        this.renderer = composableLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        final int variant = this.variant;
        final KotlinUnit unit = KotlinUnit.INSTANCE;
        final int defaultFlags = this.defaultFlags;
        final int changedFlags = this.changedFlags;
        final kotlin.Function<?> renderer = this.renderer;
        final Object source = this.source;
        final Object options = this.options;
        final Object styleConfig = this.styleConfig;
        final Object stateHolder = this.stateHolder;
        final Object contentSource = this.contentSource;
        // Variant 1 is served by the default branch.
        switch (variant) {
            default: {
                final FlowScope2 flowScope = (FlowScope2) contentSource;
                final StateHolder stateHolder2 = (StateHolder) stateHolder;
                final TimedSource videoState = (TimedSource) styleConfig;
                final ColorScheme player = (ColorScheme) options;
                final ColorKey colorKey = (ColorKey) source;
                final ComposeLambda2 composeLambda = (ComposeLambda2) renderer;
                // The second argument is only unboxed, never used, so a null or non-Integer value
                // there throws before the content call.
                final Composer2 composer = (Composer2) object;
                ((Integer) object2).intValue();
                // The low bit of the stored changed flags is forced on before ChangedFlags.update,
                // while the default flags are updated as stored.
                final int k0 = ChangedFlags.update(changedFlags | 1);
                final int k2 = ChangedFlags.update(defaultFlags);
                BoundsUtils.flowContent(this.layoutParams, flowScope, this.modifier, stateHolder2, this.enabled, videoState, player, colorKey, composeLambda, composer, k0, k2);
                break;
            }
            case 0: {
                final ColorList colorList = (ColorList) contentSource;
                final TriFunction function = (TriFunction) stateHolder;
                final StyleConfig styleConfig2 = (StyleConfig) styleConfig;
                final SwitchIconProvider switchIconProvider = (SwitchIconProvider) options;
                final ContentSource contentSource2 = (ContentSource) source;
                final ComposableLambda2 composableLambda = (ComposableLambda2) renderer;
                final Composer2 composer2 = (Composer2) object;
                ((Integer) object2).intValue();
                // Same flag handling as the other branch: bit 1 is set on changedFlags, and
                // defaultFlags passes through as stored.
                final int k3 = ChangedFlags.update(changedFlags | 0x1);
                final int k4 = ChangedFlags.update(defaultFlags);
                BitUtils.colorListContent(colorList, this.layoutParams, function, this.enabled, styleConfig2, switchIconProvider, contentSource2, this.modifier, composableLambda, composer2, k3, k4);
                break;
            }
        }

        return unit;
    }
}
