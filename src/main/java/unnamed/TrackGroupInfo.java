/*
 * Immutable description of one track group: its length, whether adaptive selection applies, and a
 * supported-format code and a selected flag for each track. The constructor checks that both
 * arrays match the group's length. Both arrays are cloned on the way in and compared by content.
 * equals and hashCode therefore depend on the group, the adaptive flag and the contents of both
 * arrays.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupInfo {
    public final boolean adaptive;
    public final int length;
    public final boolean[] selected;
    public final int[] supportedFormats;
    public final TrackGroupData trackGroup;

    static {
        Constants.keyFor(0);
        Constants.keyFor(1);
        Constants.keyFor(3);
        Constants.keyFor(4);
    }

    public TrackGroupInfo(TrackGroupData group, boolean adaptiveSupported, int[] formats, boolean[] selectedFlags) {
        super();
        this.length = group.length;
        int formatCount = formats.length;
        boolean isAdaptive = true;
        // All three lengths must agree, or checkArgument rejects the input. For example, a 3-track
        // group needs exactly 3 format codes and 3 flags.
        boolean lengthsMatch = this.length == formatCount && this.length == selectedFlags.length ? true : false;
        ConditionChecks.checkArgument(lengthsMatch);
        this.trackGroup = group;
        // Adaptive only when adaptive support is passed in and the group has at least two tracks,
        // so a single-track group is never adaptive.
        if(!adaptiveSupported || this.length <= 1) {
            isAdaptive = false;
        }

        this.adaptive = isAdaptive;
        // Cloning keeps later changes to the caller's arrays from altering this object.
        this.supportedFormats = formats.clone();
        this.selected = selectedFlags.clone();
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other != null) {
                Class otherClass = other.getClass();
                if(TrackGroupInfo.class == otherClass) {
                    TrackGroupInfo info = (TrackGroupInfo)other;
                    return this.adaptive == info.adaptive && this.trackGroup.equals(info.trackGroup) && Arrays.equals(this.supportedFormats, info.supportedFormats) && Arrays.equals(this.selected, info.selected);
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the adaptive bit, the group hash, the formats hash and the selected hash together
        // with multiplier 31. These are the same fields that equals compares, so equal objects
        // hash alike.
        return Arrays.hashCode(this.selected) + (Arrays.hashCode(this.supportedFormats) + (this.trackGroup.hashCode() * 31 + (this.adaptive ? 1 : 0)) * 31) * 31;
    }
}
