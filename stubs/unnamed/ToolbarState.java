package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class ToolbarState {

    /** The toolbar's menu view. */
    public MenuViewState a;

    /** The toolbar's menu host helper. */
    public MenuHostState G;

    /** The toolbar's menu callback. */
    public CompassHolder O;

    public static class MenuViewState {

        public OverflowPresenter t;
    }

    public static class MenuHostState {

        public Object b;
    }
}
