package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class MenuModel {

    public MenuModel getRootMenu() {
        throw new UnsupportedOperationException();
    }

    public void close(boolean a0) {
    }
}
