/*
 * Single-method test that reports whether an arbitrary object is accepted.
 */
package unnamed;

public interface ObjectPredicate {
    boolean apply(Object obj);
}
