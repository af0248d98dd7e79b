package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public interface MenuCallback {

    default boolean openSubMenu(MenuModel a0) {
        return false;
    }

    default void closeMenu(MenuModel a0, boolean a1) {
    }

    default void onMenuModeChange(MenuModel a0) {
    }

    default boolean onMenuItemSelected(MenuModel a0, android.view.MenuItem a1) {
        return false;
    }
    default void onPanelOpened(MenuModel a0) {
    }
}
