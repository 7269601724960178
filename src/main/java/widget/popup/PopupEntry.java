/*
 * Immutable record pairing a MenuWindow with its MenuModel and an integer position; Call keeps
 * these in its entries list.
 */
package widget.popup;

import app.ui2.MenuWindow;

public final class PopupEntry {
    public final MenuWindow menu;
    public final MenuModel presenter;
    public final int position;
    public PopupEntry(MenuWindow menu, MenuModel presenter, int position) {
        this.menu = menu;
        this.presenter = presenter;
        this.position = position;
    }
}
