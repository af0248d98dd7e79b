/*
 * Interface that declares nothing beyond what FunctionBase provides.
 */
package unnamed;

public interface ObservableSource extends FunctionBase {
}
