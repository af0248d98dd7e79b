/*
 * Pairs a fixed configuration with a listener that can be set later.
 */
package unnamed;

public final class ConfigHolder {
	public final ConfigData config;
	public Listener listener;

	public ConfigHolder(ConfigData config) {
		this.config = config;
	}
}
