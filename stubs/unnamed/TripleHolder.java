package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
/** Plain stand-in for a type that only library/SDK roles of MultiAdapter name: only the members called. */
public class TripleHolder {

    public TripleHolder(int a0, Uri a1, ClipDescription a2, Uri a3) {
    }
}
