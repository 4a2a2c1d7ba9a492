// Stand-in for Wear Compose's CurvedScope (renamed internal): the scope the children of a curved layout are composed in.
package unnamed;

public final class CurvedChildScope {
}
