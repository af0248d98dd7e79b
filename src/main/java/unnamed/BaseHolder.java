/*
 * Abstract extension of Holder that declares no members of its own.
 */
package unnamed;

public abstract class BaseHolder extends Holder {}
