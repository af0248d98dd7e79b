/*
 * Exposes one LockToken through a static final field, created when the class initializes.
 */
package unnamed;

public abstract class SharedLocks {
    public static final LockToken SHARED_LOCK = new LockToken();
}
