/*
 * Declares a subinterface of ListenerBase that adds no methods.
 */
package unnamed;

public interface TextureListener extends ListenerBase {}
