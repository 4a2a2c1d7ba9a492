// Stand-in for Jetpack Compose's BoxScopeInstance (renamed internal): the scope a Box's or Row's content is composed in; callers call no members on it.
package unnamed;

public final class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }
}
