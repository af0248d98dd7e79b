package unnamed;

import android.view.MenuItem;

/** Plain stand-in for appcompat's Toolbar as ObjectHolder's menu roles read it (obfuscated fields): only the members called. */
public class Toolbar {

    public MenuItemFilter G;

    public MenuItemClickCallback I;
}
