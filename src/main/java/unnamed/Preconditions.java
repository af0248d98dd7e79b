package unnamed;

/**
 * Shared helpers.
 */
public final class Preconditions {
    /** The Sun and Moon position calculator the sun/moon panels share. */
    public static final PositionCalculator positionCalculator = new PositionCalculator();

    private Preconditions() {
    }
}
