package unnamed;

/**
 * Supplies a description string and accepts a callback.
 */
public interface Describable {
    String getDescription();
    void setCallback(DescribableCallback callback);
}
