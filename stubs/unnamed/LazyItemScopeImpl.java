// Stand-in for Jetpack Compose's LazyItemScopeImpl (renamed internal): the scope of a lazy list's items, holding the parent's max width (start) and max height (end).
package unnamed;

public class LazyItemScopeImpl implements ItemScope, LayoutScope {
    public ParcelableIntState start;
    public ParcelableIntState end;
}
