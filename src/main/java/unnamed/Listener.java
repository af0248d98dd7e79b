/*
 * Callback interface that receives each ValueEvent through accept.
 */
package unnamed;

public interface Listener {
    void accept(ValueEvent event);
}
