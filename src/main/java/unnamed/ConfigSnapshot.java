/*
 * Immutable pair of an enabled flag and the int version read from a VersionInfo at construction.
 */
package unnamed;

public final class ConfigSnapshot {
    public final boolean enabled;
    public final int version;

    public ConfigSnapshot(boolean enabled, VersionInfo versionInfo) {
        super();
        this.enabled = enabled;
        this.version = versionInfo.version;
    }
}
