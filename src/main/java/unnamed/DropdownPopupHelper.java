/*
 * Popup helper that hands the owner to its base class and keeps a separate host for refreshing the
 * popup's text settings.
 */
package unnamed;

public final class DropdownPopupHelper extends PopupBase {

    public DropdownPopupHelper(DropdownHost host, DropdownHost owner, PopupAdapter popupAdapter) {
        super(owner);
        this.host = host;
        this.popupAdapter = popupAdapter;
    }

    public final PopupAdapter popupAdapter;
    public final DropdownHost host;

    @Override
    public final PopupHandle getPopupAdapter() {
        return popupAdapter;
    }

    @Override
    public final boolean show() {
        DropdownHost host = this.host;
        // Text direction and alignment are pushed to host.popup only while the internal popup is
        // hidden, so a popup already on screen keeps its settings; show reports true in either
        // case.
        if (!host.getInternalPopup().isShowing()) {
            host.popup.update(
                    host.getTextDirection(), host.getTextAlignment());
        }
        return true;
    }
}
