// Stand-in for AppCompat's ActionMenuPresenter (renamed internal): the presenter of an action menu that can open its overflow menu.
package unnamed;

public interface OverflowMenuPresenter {
    /** Opens the overflow menu; true when it was opened. */
    boolean showOverflowMenu();
}
