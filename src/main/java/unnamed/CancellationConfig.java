/*
 * Holds a single compile-time constant flag, generateCauses, set false.
 */
package unnamed;

public final class CancellationConfig {
    public static final boolean generateCauses = false;
}
