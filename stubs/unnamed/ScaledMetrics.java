// Stand-in for Wear Compose Material3's OffsetOverscrollFactory (renamed internal): the overscroll factory a ScreenScaffold provides to its content, pairing the factory in scope with the screen's own overscroll effect and the screen height in pixels.
package unnamed;

public final class ScaledMetrics implements MetricsHolder {
    public final MetricsHolder factory;
    public final TimedSource effect;
    public final int screenHeightPx;

    public ScaledMetrics(MetricsHolder factory, TimedSource effect, int screenHeightPx) {
        this.factory = factory;
        this.effect = effect;
        this.screenHeightPx = screenHeightPx;
    }
}
