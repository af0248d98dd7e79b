/*
 * A linked-list node with a sequence number and one volatile int that is updated atomically.
 * incrementPointers adds 1 to the low part and removes the node once the whole value reaches
 * getMaxPointers. tryAcquire and releasePointer move the upper 16-bit pointer count by 65536. A
 * node counts as reclaimable when the whole value equals getMaxPointers and it has a successor.
 * The field updater and the Unsafe offset are two ways into the same field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

// The upper 16 bits of cleanedAndPointers$volatile count pointers, each step being 65536.
public abstract class RefCountedNode extends LinkedNode implements Reclaimable {
    public static final AtomicIntegerFieldUpdater pointersUpdater;
    public static final long cleanedAndPointersOffset;
    static {
        pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedNode.class, "cleanedAndPointers$volatile");
        try {
            cleanedAndPointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(RefCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable error) {
            // A reflective lookup failure leaves the static initializer unchanged, through the
            // unchecked rethrow helper.
            throw rethrow$(error);
        }
    }

    public RefCountedNode(long sequenceNumber, RefCountedNode parent, int pointers) {
        super(parent);
        this.sequenceNumber = sequenceNumber;
        // For example, 2 pointers store 131072, with the low 16 bits at 0.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override
    public final boolean isReclaimable() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) == getMaxPointers() && next() != null;
    }

    public final boolean releasePointer() {
        // For example, with max 3, a value of 65539 drops to 3 and returns true if next() is
        // non-null.
        return pointersUpdater.addAndGet(this, -65536) == getMaxPointers() && next() != null;
    }

    public abstract int getMaxPointers();

    public abstract void dispatch(int index, DispatchContext context);

    public final long sequenceNumber;
    private volatile int cleanedAndPointers$volatile;

    public final void incrementPointers() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = pointersUpdater;
        // Adds to the low part; reaching exactly getMaxPointers calls remove().
        if (atomicIntegerFieldUpdater.incrementAndGet(this) == getMaxPointers()) {
            remove();
        }
    }

    public final boolean tryAcquire() {
        int intVolatile;
        Unsafe unsafe;
        // Re-reads and retries when the CAS loses a race. It refuses once the node is reclaimable,
        // so such a node gains no pointer.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            intVolatile = unsafe.getIntVolatile(this, cleanedAndPointersOffset);
            if (intVolatile == getMaxPointers() && next() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, cleanedAndPointersOffset, intVolatile, intVolatile + 65536));
        return true;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
