/*
 * Holds a timeout in milliseconds and an enabled flag; DEFAULT is one shared, disabled instance
 * built once when the class loads.
 */
package unnamed;

public final class Settings {

    public long timeoutMillis;

    public boolean enabled;

    public static final Settings DEFAULT;

    static {
        Settings defaultSettings = new Settings();
        defaultSettings.timeoutMillis = -9223372036854775807L;
        defaultSettings.enabled = false;
        DEFAULT = defaultSettings;
    }
}
