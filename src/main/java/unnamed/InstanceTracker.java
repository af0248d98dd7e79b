/*
 * Each instance adds itself on construction to one static HashSet, which keeps every instance
 * reachable.
 */
package unnamed;

import java.util.HashSet;

public final class InstanceTracker {
    public static final HashSet instances = new HashSet();

    public InstanceTracker() {
        instances.add(this);
    }
}
