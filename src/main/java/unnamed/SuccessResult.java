/*
 * Logger2 subclass whose only behavior of its own is to print as SUCCESS.
 */
package unnamed;

public final class SuccessResult extends Logger2 {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
