/*
 * Holds one mutable int, version, and has no logic of its own.
 */
package unnamed;

public class VersionInfo {
    public int version;
}
