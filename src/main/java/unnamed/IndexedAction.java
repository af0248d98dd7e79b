/*
 * Holds one int index, fixed when it is constructed.
 */
package unnamed;

public class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }
}
