// Stand-in for Jetpack Compose's layout context of an interop view (renamed internal): what the view's adapter is made for.
package unnamed;

public interface LayoutContext {
}
