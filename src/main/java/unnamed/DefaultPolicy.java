/*
 * Provides a single eagerly created shared Policy instance with no members.
 */
package unnamed;

public final class DefaultPolicy implements Policy {
    public static final DefaultPolicy instance;

    static {
        instance = new DefaultPolicy();
    }

}
