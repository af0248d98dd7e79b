/*
 * Declares an abstract class with no members, so it can only be extended.
 */
package unnamed;

public abstract class AbstractBase {
}
