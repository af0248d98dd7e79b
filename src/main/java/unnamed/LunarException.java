package unnamed;

/**
 * Thrown when a lunar position is asked for before the fundamental arguments are computed.
 */
public class LunarException extends Exception {
    public LunarException(String message) {
        super(message);
    }
}
