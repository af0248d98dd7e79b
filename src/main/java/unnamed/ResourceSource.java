package unnamed;

/**
 * Adds no members of its own beyond kotlin.Function.
 */
public interface ResourceSource extends kotlin.Function {
}
