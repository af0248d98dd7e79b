/*
 * Node of a doubly linked chain whose links are set through setProperty by integer key; the three
 * traversal methods recurse along next or previous until a node has no neighbour in that
 * direction.
 */
package unnamed;

public final class LinkedNode implements IndexedPropertyTarget {
    public LinkedNode next;
    public LinkedNode previous;

    // Key 7 sets the previous node, key 8 the next one.
    @Override // unnamed.IndexedPropertyTarget
    public final void setProperty(int key, Object value) {
        if (key != 7) {
            if (key == 8) {
                this.next = (LinkedNode) value;
                return;
            }
            // Any key other than 7, 8 or 10000 is ignored, as is 10000 with a null value; 10000
            // with a value reports it through Diagnostics.
            if (key != 10000 || value == null) {
                return;
            }
            Diagnostics.onUnknownProperty();
            return;
        }
        this.previous = (LinkedNode) value;
    }

    public final void detachForward() {
        LinkedNode linkedNode = this.next;
        if (linkedNode != null) {
            linkedNode.detachForward();
        }
    }

    public final void resetForward() {
        LinkedNode linkedNode = this.next;
        if (linkedNode != null) {
            linkedNode.resetForward();
        }
    }

    public final void resetBackward() {
        LinkedNode linkedNode = this.previous;
        if (linkedNode != null) {
            linkedNode.resetBackward();
        }
    }
}
