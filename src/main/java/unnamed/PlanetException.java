package unnamed;

/**
 * Thrown when a planet's position is read before it is computed.
 */
public class PlanetException extends Exception {
    public PlanetException(String message) {
        super(message);
    }
}
