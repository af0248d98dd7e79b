/*
 * Holds the slice data[pos, limit) of a byte array (8192 bytes for a fresh segment) as a node in a
 * circular doubly linked list. pop unlinks a node and push inserts one right after this. The
 * no-argument constructor makes an owning segment; sharedCopy builds a non-owning view over the
 * same array and flags both as shared. writeTo moves bytes from this segment's unread range into
 * an owning target, compacting the target first if its tail is too short.
 */
package unnamed;

public final class BufferSegment {
    public BufferSegment next;
    public final boolean owner;
    public BufferSegment prev;
    public int pos;
    public int limit;
    public final byte[] data;
    public boolean shared;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public final BufferSegment pop() {
        BufferSegment next = this.next;
        // A node whose next is itself is the list's only element, so popping it returns null.
        BufferSegment result = next == this ? null : next;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void push(BufferSegment bufferSegment) {
        bufferSegment.prev = this;
        bufferSegment.next = this.next;
        this.next.prev = bufferSegment;
        this.next = bufferSegment;
    }

    public final BufferSegment sharedCopy() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(BufferSegment buffer, int i) {
        byte[] bArr = buffer.data;
        if (buffer.owner) {
            int i2 = buffer.limit;
            if (i2 + i > 8192) {
                if (buffer.shared) {
                    StateCheck.fail();
                    return;
                }
                // Compaction helps only if the bytes fit after sliding: with pos 1000, limit 8000
                // and i 500, 8500 overflows but 7500 ≤ 8192, so the unread bytes are moved to
                // start at 0.
                if ((i2 + i) - buffer.pos > 8192) {
                    StateCheck.fail();
                    return;
                }
                ArrayCopy.copyBytes(bArr, 0, bArr, buffer.pos, i2);
                buffer.limit -= buffer.pos;
                buffer.pos = 0;
            }
            ArrayCopy.copyBytes(this.data, buffer.limit, bArr, this.pos, this.pos + i);
            buffer.limit += i;
            this.pos += i;
            return;
        }
        ArgumentCheck.stateError("only owner can write");
    }
}
