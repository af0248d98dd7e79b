/*
 * Function type with three untyped arguments and an untyped result, extending kotlin.Function.
 */
package unnamed;

public interface TripleFunction extends kotlin.Function {
    Object invoke(Object obj, Object obj2, Object obj3);
}
