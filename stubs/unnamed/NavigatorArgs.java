// Stand-in for Navigation Compose's NavControllerSaver save lambda (renamed internal, kind 4 of a merged lambda class): a controller's saved state (NavController.saveState), as rememberSaveable keeps it.
package unnamed;

public final class NavigatorArgs implements Action {
    public final int kind;

    public NavigatorArgs(int kind, byte marker) {
        this.kind = kind;
    }

    /** Takes the saver scope and the controller; answers the controller's saved Bundle (null when there is nothing to save). */
    @Override
    public Object invoke(Object scope, Object controller) {
        return ((NavigatorOwner) controller).store.saveState();
    }
}
