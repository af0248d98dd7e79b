/*
 * Immutable record tying a popup to a menu and an index; hover handling finds entries by comparing
 * token.
 */
package unnamed;

public final class MessageEntry {
    public final MenuPopup target;
    public final MenuModel token;
    public final int index;

    public MessageEntry(MenuPopup target, MenuModel token, int index) {
        this.target = target;
        this.token = token;
        this.index = index;
    }
}
