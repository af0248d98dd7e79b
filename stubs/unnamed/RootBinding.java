package unnamed;

/** Plain stand-in for the view-binding interface (androidx.viewbinding, not served): a binding hands out its root view. */
public interface RootBinding {

    android.view.View getRoot();
}
