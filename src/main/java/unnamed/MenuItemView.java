package unnamed;

/**
 * Lets a menu item view read and replace the MenuItemData it displays, through a getter and a
 * setter.
 */
public interface MenuItemView
{
    MenuItemData getItemData();
    
    void setItemData(final MenuItemData itemData);
}
