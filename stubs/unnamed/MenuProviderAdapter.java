package unnamed;

import androidx.core.view.MenuProvider;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class MenuProviderAdapter implements MenuProviderEntry {

    public MenuProvider delegate;
}
