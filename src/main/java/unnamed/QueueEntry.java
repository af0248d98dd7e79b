/*
 * Immutable holder pairing a slot index with an entry descriptor and a request key, all set once
 * in the constructor.
 */
package unnamed;

public final class QueueEntry {
    public final int slotIndex;
    public final EntryDescriptor descriptor;
    public final RequestKey requestKey;

    public QueueEntry(int slotIndex, EntryDescriptor descriptor, RequestKey requestKey) {
        this.slotIndex = slotIndex;
        this.descriptor = descriptor;
        this.requestKey = requestKey;
    }
}
