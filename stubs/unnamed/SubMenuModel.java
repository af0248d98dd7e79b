package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class SubMenuModel extends MenuModel {

    public SubMenuModel(android.content.Context context) {
        super(context);
    }

    public MenuItemModel item;

    public MenuModel parentMenu;
}
