/*
 * Abstract base that implements BaseListener and adds no members of its own.
 */
package unnamed;

public abstract class AbstractListener implements BaseListener {
}
