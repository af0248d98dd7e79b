package unnamed;

/**
 * The path of the Sun or the Moon across the sky; the compass only passes it on.
 */
public final class CelestialPath {
}
