// Stand-in for Wear Compose Material's composition local of the theme's motion values (renamed internal): the ThemeHolder of animation specs; its default is the plain spring spec for both, since no theme here provides one.
package unnamed;

public final class ThemeLocal {
    private ThemeLocal() {
    }

    public static final CompositionLocal current = new CompositionLocal((java.util.function.Supplier<Object>) () -> new ThemeHolder(TransitionDefaults.defaultSpec, TransitionDefaults.defaultSpec));
}
