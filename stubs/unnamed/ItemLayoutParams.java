package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class ItemLayoutParams extends android.view.ViewGroup.MarginLayoutParams {

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
