/*
 * An abstract subclass of AbstractBase that adds no members of its own.
 */
package unnamed;

public abstract class NamedBase extends AbstractBase {
}
