// Stand-in for Compose Foundation's OverscrollFactory (renamed internal): what LocalOverscrollFactory provides to make the overscroll effects of scrolling components; callers only pass it on.
package unnamed;

public interface MetricsHolder {
}
