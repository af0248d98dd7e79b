/*
 * Interface exposing a description, with an optional no-op callback setter.
 */
package unnamed;

public interface Describable {
    String getDescription();
    default void setCallback(DescribableCallback callback) {
    }
}
