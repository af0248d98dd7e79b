package unnamed;

/**
 * Thrown for a position outside the UTM grid (south of 80° S or north of 84° N).
 */
public class OutOfRangeException extends Exception {
    public OutOfRangeException(String message) {
        super(message);
    }
}
