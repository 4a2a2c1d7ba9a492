// Stand-in for Jetpack Compose's LazyLayoutPrefetchState (renamed internal): where a lazy layout schedules items to compose ahead; the provider is set once the layout is composed (never here, no renderer).
package unnamed;

public final class LayoutPrefetchState {
    /** Makes and schedules the prefetch requests; null until the lazy layout is composed. */
    public PrefetchProvider provider;
    /** The prefetch state that nests this one, or null. */
    public Object owner;
}
