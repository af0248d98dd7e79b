/*
 * Bundles a group index, its Format and a raw track list in final fields set once.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupInfo {

    public final int index;
    public final Format format;
    public final ArrayList tracks;

    public GroupInfo(int index,
                     Format format,
                     ArrayList tracks) {
        this.index = index;
        this.format = format;
        this.tracks = tracks;
    }
}
