/*
 * Produces string ids from an integer sequence, with an optional numeric prefix and a slash in
 * front. Integer.MIN_VALUE serves as the marker for both "no prefix" and "no id yet".
 * generateNewId must therefore run before ensureIdGenerated passes.
 */
package unnamed;

public final class SequentialId {

    public final int initial;
    public final String prefix;
    public final int step;

    public String id;
    public int current;

    public SequentialId(final int initial, final int step) {
        this(Integer.MIN_VALUE, initial, step);
    }

    public SequentialId(final int prefix, final int initial, final int step) {
        // Example: prefix 7 gives "7/", and Integer.MIN_VALUE gives no prefix.
        this.prefix = (prefix != Integer.MIN_VALUE ? prefix + "/" : "");
        this.initial = initial;
        this.step = step;
        this.current = Integer.MIN_VALUE;
        this.id = "";
    }

    public void generateNewId() {
        // Example: with initial 10, step 5 and prefix "7/", the first call yields "7/10" and the
        // second yields "7/15".
        current = (current == Integer.MIN_VALUE ? initial : current + step);
        id = (prefix + current);
    }

    public final void ensureIdGenerated() {
        if (current != Integer.MIN_VALUE) {
            return;
        }
        ArgumentCheck.stateError("generateNewId() must be called before retrieving ids.");
    }

}
