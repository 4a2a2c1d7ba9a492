/*
 * Immutable triple of a ModalMenuPopup, a MenuBuilder and an int index, with no behaviour of its
 * own.
 */
package unnamed;

public final class SlotBinding {

    public final ModalMenuPopup popup;
    public final MenuBuilder menu;
    public final int index;

    public SlotBinding(ModalMenuPopup popup, MenuBuilder menu, int index) {
        this.popup = popup;
        this.menu = menu;
        this.index = index;
    }
}
