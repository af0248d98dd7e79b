/*
 * Segment of a linked chain holding SEGMENT_SIZE cells in an AtomicReferenceArray; its maximum
 * pointer count equals that cell count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends RefCountedNode {
    public final AtomicReferenceArray cells;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
        this.cells = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override // unnamed.RefCountedNode
    public final int getMaxPointers() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override // unnamed.RefCountedNode
    public final void dispatch(int index, ContextChain contextChain) {
        // The CANCELLED marker is stored in the cell before incrementPointers runs, so the count
        // rises only once the cell already holds the marker.
        this.cells.set(index, SemaphoreConstants.CANCELLED);
        incrementPointers();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.sequenceNumber + ", hashCode=" + hashCode() + "]";
    }
}
