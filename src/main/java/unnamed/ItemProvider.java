/*
 * Defines one lookup that maps an integer index to an object.
 */
package unnamed;

public interface ItemProvider {
    Object getItem(int index);
}
