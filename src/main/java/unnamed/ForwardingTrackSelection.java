/*
 * Pairs a TrackSelection with a TrackGroup, forwarding every selection call to the wrapped
 * selection while taking formats from its own group. getFormat and getSelectedFormat map an index
 * through the selection into trackGroup.formats. The wrapped selection's indices must therefore be
 * valid positions in this group's format array.
 */
package unnamed;

public final class ForwardingTrackSelection implements TrackSelection {
    /**
     * The forwarding target; it also supplies the index mapping used for format lookups.
     */
    public final TrackSelection selection;

    public final TrackGroup trackGroup;

    public ForwardingTrackSelection(TrackSelection selection, TrackGroup trackGroup) {
        this.selection = selection;
        this.trackGroup = trackGroup;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
        this.selection.onPlayWhenReadyChanged(playWhenReady);
    }

    @Override
    public final void disable() {
        this.selection.disable();
    }

    @Override
    public final int getIndexInTrackGroup(int selectedIndex) {
        return this.selection.getIndexInTrackGroup(selectedIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        ForwardingTrackSelection forwardingTrackSelection;
        // Equal only when both the wrapped selection and the group are equal; hashCode combines
        // the same two fields to stay consistent.
        return this == obj || ((obj instanceof ForwardingTrackSelection) && this.selection.equals((forwardingTrackSelection = (ForwardingTrackSelection) obj).selection) && this.trackGroup.equals(forwardingTrackSelection.trackGroup));
    }

    @Override
    public final void enable() {
        this.selection.enable();
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return this.selection.getSelectedIndexInTrackGroup();
    }

    @Override
    public final TrackFormat getFormat(int index) {
        // For example, if the selection maps list index 1 to group index 3, this returns
        // trackGroup.formats[3].
        return this.trackGroup.formats[this.selection.getIndexInTrackGroup(index)];
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final TrackFormat getSelectedFormat() {
        return this.trackGroup.formats[this.selection.getSelectedIndexInTrackGroup()];
    }

    @Override
    public final int hashCode() {
        // Computes 31 * (527 + group hash) + selection hash.
        return this.selection.hashCode() + ((this.trackGroup.hashCode() + 527) * 31);
    }

    @Override
    public final void onPlaybackSpeed(float playbackSpeed) {
        this.selection.onPlaybackSpeed(playbackSpeed);
    }

    @Override
    public final void onDiscontinuity() {
        this.selection.onDiscontinuity();
    }

    @Override
    public final void onRebuffer() {
        this.selection.onRebuffer();
    }

    @Override
    public final int indexOf(int selectedIndex) {
        return this.selection.indexOf(selectedIndex);
    }

    @Override
    public final int length() {
        return this.selection.length();
    }
}
