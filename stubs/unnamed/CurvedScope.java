// Stand-in for Wear Compose's CurvedScope (renamed internal): the curved layout's density and layout direction.
package unnamed;

public class CurvedScope {
    public final float density;
    public final LayoutDirection layoutDirection;

    public CurvedScope(float density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }
}
