/*
 * NavEntry subclass that only passes its Navigator to the base constructor.
 */
package unnamed;

public final class ViewStateAdapter extends NavEntry {
    public ViewStateAdapter(Navigator navigator) {
        super(navigator);
    }
}
