/*
 * Contract for a popup that can be shown, dismissed, asked whether it is showing and asked for its
 * anchor.
 */
package unnamed;

public interface PopupHandle {
    MenuPopup getAnchor();

    boolean isShowing();

    void show();

    void dismiss();
}
