// Stand-in for a Compose Material chip-like composable (renamed internal "badge"): the call ChipLambda replays with a click, modifier, enabled flag, interaction source, text style, elevation, padding and content; its body is not in this project.
package unnamed;

public final class badge {
    private badge() {
    }

    /** The composable ChipLambda re-runs; which library composable it is is not stated, so it is not available. */
    public static void invoke(ColorList onClick, Chainable modifier, boolean enabled, FlowScope interactionSource, TextStyleSpec textStyle,
            ElevationSpec elevation, LayoutScope contentPadding, ComposableContent content, Composer2 composer, int changed, int changed1) {
        throw new UnsupportedOperationException("not available: the chip composable ChipLambda replays");
    }
}
