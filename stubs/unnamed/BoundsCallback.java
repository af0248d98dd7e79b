package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public interface BoundsCallback {

    int getChildStart(android.view.View view);

    int getParentStart();

    int getParentEnd();

    android.view.View getChildAt(int index);

    int getChildEnd(android.view.View view);

}
