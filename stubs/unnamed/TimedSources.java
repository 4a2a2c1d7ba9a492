// Stand-in for Compose Foundation's overscroll entry points (renamed internal): LocalOverscrollFactory (no platform factory is rebuilt here, so none is in scope unless one is provided) and rememberOverscrollEffect.
package unnamed;

public final class TimedSources {
    private TimedSources() {
    }

    public static final CompositionLocal local = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> null);

    /** rememberOverscrollEffect(): the overscroll effect remembered at this place. */
    public static TimedSource remember(Composer2 composer) {
        return TimedSourceFactory.createSource(composer);
    }
}
