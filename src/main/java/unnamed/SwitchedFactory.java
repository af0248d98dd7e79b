package unnamed;

import com.evlezo.compass3d.Compass3dApplication;

/**
 * Get-or-create of the string catalog: the first call builds it (and the repository of
 * replacements it reads), later calls return the same catalog without reloading it.
 */
public final class SwitchedFactory {
    public final int kind;

    public SwitchedFactory(int kind) {
        this.kind = kind;
    }

    public StringCatalog loadStrings(Compass3dApplication app) {
        synchronized (this) {
            if (StringCatalog.instance == null) {
                if (StringRepositoryHolder.sr == null) {
                    StringRepositoryHolder.sr = new StringRepository(app);
                }
                StringCatalog.instance = new StringCatalog(app);
            }
            return StringCatalog.instance;
        }
    }
}
