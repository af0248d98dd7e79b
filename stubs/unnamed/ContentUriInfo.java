package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class ContentUriInfo {

    public ContentUriInfo(Uri a0, ClipDescription a1, Uri a2) {
    }
}
