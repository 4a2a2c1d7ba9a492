// Stand-in for the content block of Wear Compose Material3's ScreenScaffold (renamed internal composable lambda): composes the screen's content with the scaffold's content padding in a box scope; the modifier, the overscroll effect and the scaffold state are kept but not laid out (no renderer here).
package unnamed;

public final class OverlayContent implements Action {
    public final Chainable modifier;
    public final TimedSource overscrollEffect;
    public final ComposableLambda2 content;
    public final LayoutScope contentPadding;
    public final Object scaffoldState;

    public OverlayContent(Chainable modifier, TimedSource overscrollEffect, ComposableLambda2 content, LayoutScope contentPadding, Object scaffoldState) {
        this.modifier = modifier;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.contentPadding = contentPadding;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer2 c = (Composer2) composer;
        if (((Integer) changed & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            content.invoke(BoxScope.INSTANCE, contentPadding, c, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
