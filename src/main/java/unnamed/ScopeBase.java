/*
 * An abstract class with no members, so a subclass inherits nothing from it.
 */
package unnamed;

public abstract class ScopeBase {
}
