// Stand-in for Jetpack Compose's ProvideAndroidCompositionLocals (renamed internal): runs a host view's content with the locals of the view's context (context, configuration, layout direction, density) provided.
package unnamed;

public class ContentSlot {
    public void render(ComposeHostView view, Object content, Composer2 composer, int changed) {
        composer.provide(CompositionLocals.hostLocals(view), content, changed);
    }
}
