package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called (AppCompat's menu model). */
public class MenuModel extends MenuBuilder {

    public MenuModel(Context context) {
        super(context);
    }
}
