package unnamed;

/** A sun or moon path across the sky; written minimal here, the astronomy work fills it. */
public final class CelestialPath {
}
