// Stand-in for Jetpack Compose's LazyItemScope (renamed internal): the scope one lazy-list item is composed in; callers call no members on it.
package unnamed;

public interface ItemScope {
}
