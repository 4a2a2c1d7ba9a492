// Stand-in for a Jetpack Compose layout type (renamed internal): the common type of the scopes layout content runs in and of the values handed to layouts (paddings, shapes, borders). Callers use no member of it.
package unnamed;

public interface LayoutScope {
}
