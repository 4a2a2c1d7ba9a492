// Stand-in for Jetpack Compose Material's LocalShapes (renamed internal): the composition local of the theme's ShapeSet; its default (as the library's) is a plain shape set, since no theme here provides one.
package unnamed;

public final class ShapeLocals {
    private ShapeLocals() {
    }

    public static final CompositionLocal current = new CompositionLocal((java.util.function.Supplier<Object>) () -> new ShapeSet(null, null, null, null, null));
}
