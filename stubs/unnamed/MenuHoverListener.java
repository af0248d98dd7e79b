package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public interface MenuHoverListener {

    void onItemHoverEnter(MenuModel menu, MenuEntry menuEntry);

    void onItemHoverExit(MenuModel menu, android.view.MenuItem menuItem);

}
