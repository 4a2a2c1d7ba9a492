// Stand-in for a panel's content lambda (renamed internal composable lambda, R8-merged with the panel's render): holds the text style, modifier, colours and the latest panel function; render is the panel of a model.
package unnamed;

public final class PanelContent implements Action {
    public final TextStyleValue textStyle;
    public final Chainable modifier;
    public final ColorPalette colors;
    public final StateHolder function;
    public final int kind;

    public PanelContent(TextStyleValue textStyle, Chainable modifier, ColorPalette colors, StateHolder function, int kind) {
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.colors = colors;
        this.function = function;
        this.kind = kind;
    }

    /** The panel's body is not stated: it composes nothing of its own. */
    @Override
    public Object invoke(Object composer, Object changed) {
        return KotlinUnit.INSTANCE;
    }

    /**
     * The panel of a model with its two () -> Unit lambdas (ComposableLambda kind 0): the panel's
     * layout is not stated, so nothing is composed and neither lambda is called here.
     */
    public static void render(PanelModel model, ColorList content, ColorList content2, Composer2 composer, int changed) {
    }
}
