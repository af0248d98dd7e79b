/*
 * Declares thirty-two accessors for the sixteen compass points, listed clockwise from north with
 * each point 22.5° from the next, and for every point its full name followed by its short form.
 */
package unnamed;

/** The direction names of a compass face, full and short, that DisplayUtils picks from by angle. */
public interface CompassRose {
    String north();

    String northShort();

    String northNorthEast();

    String northNorthEastShort();

    String northEast();

    String northEastShort();

    String eastNorthEast();

    String eastNorthEastShort();

    String east();

    String eastShort();

    String eastSouthEast();

    String eastSouthEastShort();

    String southEast();

    String southEastShort();

    String southSouthEast();

    String southSouthEastShort();

    /**
     * South is the ninth of the sixteen points, 180° from north.
     */
    String south();

    String southShort();

    String southSouthWest();

    String southSouthWestShort();

    String southWest();

    String southWestShort();

    String westSouthWest();

    String westSouthWestShort();

    String west();

    String westShort();

    String westNorthWest();

    String westNorthWestShort();

    String northWest();

    String northWestShort();

    String northNorthWest();

    String northNorthWestShort();
}
