/*
 * Holds one shared IndexedAction, built from 0, for reuse as a default.
 */
package unnamed;

public final class Defaults {
  public static final IndexedAction DEFAULT_INSTANCE = new IndexedAction(0);
}
