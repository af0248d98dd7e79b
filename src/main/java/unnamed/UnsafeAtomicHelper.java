/*
 * Performs atomic updates on a future's state with sun.misc.Unsafe, using compare-and-swap on raw
 * field offsets. The offsets cover AbstractScheduledFuture fields a, b and c (result, listeners
 * and waiters) and Waiter fields a and b (thread and next). The static block resolves Unsafe and
 * these offsets once. The CAS methods return false only after seeing that the field no longer
 * holds the expected value. The clear methods swap in the EMPTY or NONE sentinel and return the
 * old head.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {
	public static final long listenersOffset;
	public static final Unsafe UNSAFE;
	public static final long waiterNextOffset;
	public static final long resultOffset;
	public static final long waiterThreadOffset;
	public static final long waitersOffset;

	// Field offsets used for compare-and-swap updates.
	static {
		Unsafe unsafe = null;
		long waiters = 0L;
		long listeners = 0L;
		long result = 0L;
		long waiterThread = 0L;
		long waiterNext = 0L;
		init:
		{
			Unsafe temp;
			try {
				// Unsafe.getUnsafe throws SecurityException when called from code outside the boot
				// class path, so the privileged lookup is tried next.
				temp = Unsafe.getUnsafe();
			} catch (SecurityException e) {
				try {
					temp = (Unsafe) AccessController.doPrivileged(new UnsafeFieldLookup(0));
				} catch (PrivilegedActionException e1) {
					// If Diagnostics.fail returns, the break leaves UNSAFE null and every offset
					// 0.
					Diagnostics.fail("Could not initialize intrinsics", e1.getCause());
					break init;
				}
			}

			try {
				waiters = temp.objectFieldOffset(AbstractScheduledFuture.class.getDeclaredField("c"));
				listeners = temp.objectFieldOffset(AbstractScheduledFuture.class.getDeclaredField("b"));
				result = temp.objectFieldOffset(AbstractScheduledFuture.class.getDeclaredField("a"));
				waiterThread = temp.objectFieldOffset(Waiter.class.getDeclaredField("a"));
				waiterNext = temp.objectFieldOffset(Waiter.class.getDeclaredField("b"));
				// unsafe is assigned only after all five offsets resolve.
				unsafe = temp;
			} catch (NoSuchFieldException e) {
				ExceptionUtil.rethrow(e);
			}
		}
		waitersOffset = waiters;
		listenersOffset = listeners;
		resultOffset = result;
		waiterThreadOffset = waiterThread;
		waiterNextOffset = waiterNext;
		UNSAFE = unsafe;
	}

	@Override
	public final boolean casListeners(AbstractScheduledFuture future, Listeners expected, Listeners replacement) {
		// Retries while the swap fails but the field still holds the expected object. Returns
		// false once another value is seen.
		while (true) {
			if (UNSAFE.compareAndSwapObject(future, listenersOffset, expected, replacement)) {
				return true;
			}
			if (UNSAFE.getObject(future, listenersOffset) != expected) {
				return false;
			}
		}
	}

	@Override
	public final boolean casResult(AbstractScheduledFuture future, Object expected, Object replacement) {
		while (true) {
			if (UNSAFE.compareAndSwapObject(future, resultOffset, expected, replacement)) {
				return true;
			}
			if (UNSAFE.getObject(future, resultOffset) != expected) {
				return false;
			}
		}
	}

	@Override
	public final boolean casWaiters(AbstractScheduledFuture future, Waiter expected, Waiter replacement) {
		while (true) {
			if (UNSAFE.compareAndSwapObject(future, waitersOffset, expected, replacement)) {
				return true;
			}
			if (UNSAFE.getObject(future, waitersOffset) != expected) {
				return false;
			}
		}
	}

	@Override
	public final void setWaiterNext(Waiter waiter, Waiter next) {
		// A plain store with no compare-and-swap or volatile ordering.
		UNSAFE.putObject(waiter, waiterNextOffset, next);
	}

	@Override
	public final void setWaiterThread(Waiter waiter, Thread newValue) {
		UNSAFE.putObject(waiter, waiterThreadOffset, newValue);
	}

	@Override
	public final Listeners clearListeners(AbstractScheduledFuture future) {
		// Loops until the head is already EMPTY or this call swaps it for EMPTY. Returns the
		// detached list, or EMPTY when there was nothing to remove.
		Listeners oldHead;
		do {
			oldHead = future.b;
		} while (Listeners.EMPTY != oldHead && !casListeners(future, oldHead, Listeners.EMPTY));
		return oldHead;
	}

	@Override
	public final Waiter clearWaiters(AbstractScheduledFuture future) {
		Waiter oldNext;
		do {
			// Same pattern as clearListeners, with NONE as the sentinel for the waiter stack.
			oldNext = future.c;
		} while (Waiter.NONE != oldNext && !casWaiters(future, oldNext, Waiter.NONE));
		return oldNext;
	}
}
