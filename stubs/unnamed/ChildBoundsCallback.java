package unnamed;

/** Plain stand-in for a type that only library/SDK roles of CompassHolder name: only the members called. */
public interface ChildBoundsCallback {
    int getDecoratedStart(android.view.View view);

    int getDecoratedEnd(android.view.View view);

    int getPaddingTopValue();

    int getVisibleHeight();

    android.view.View getChildViewAt(int index);
}
