// Stand-in for Jetpack Compose's RowScope (renamed internal): the scope a Row's content is composed in; callers only compare it for changes.
package unnamed;

public interface ScopeArg {
}
