// Stand-in for Wear Compose's CurvedChild (renamed internal): one child of a curved layout, composed in its scope.
package unnamed;

public interface CurvedChild {
    void compose(CurvedChildScope scope, Composer2 composer, int changed);
}
