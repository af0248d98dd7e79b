/*
 * Declares a final subclass of ScopeBase that adds no members.
 */
package unnamed;

public final class ExtraCoroutineScope extends ScopeBase {
}
