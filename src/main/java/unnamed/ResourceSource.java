package unnamed;

/**
 * Adds no members of its own beyond FunctionBase.
 */
public interface ResourceSource extends FunctionBase {
}
