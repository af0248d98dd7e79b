package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public interface PageListener {

    void onStateChanged(int state);

    void onScrolled(int position, float offset);

    void onSelected(int position);
}
