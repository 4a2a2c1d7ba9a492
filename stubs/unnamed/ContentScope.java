// Stand-in for Jetpack Compose's ColumnScope as a Wear spec's content is composed in it (renamed internal); callers hand it on.
package unnamed;

public interface ContentScope {
}
