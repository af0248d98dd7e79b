package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public interface ContentInfoAccess {

    int getFlags();

    android.view.ContentInfo toContentInfo();

    int getSource();

    android.content.ClipData getClip();
}
