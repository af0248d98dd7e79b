package unnamed;

import android.view.MenuItem;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public interface MenuItemFilter {

    boolean a(MenuItem item);
}
