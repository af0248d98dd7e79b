/*
 * ChainedException subclass that only passes its cause straight to the superclass.
 */
package unnamed;

public final class WrappedException2 extends ChainedException {
    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
