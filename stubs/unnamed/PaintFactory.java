// Stand-in for Jetpack Compose's Paint() factory (renamed internal, AndroidPaint_androidKt): a new Compose paint over an anti-aliased platform Paint.
package unnamed;

public final class PaintFactory {
    private PaintFactory() {
    }

    public static ColorFilterHolder create() {
        return new ColorFilterHolder();
    }
}
