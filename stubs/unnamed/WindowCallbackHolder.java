package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public class WindowCallbackHolder {

    public Object actionBar;

    public android.view.Window.Callback windowCallback;
}
