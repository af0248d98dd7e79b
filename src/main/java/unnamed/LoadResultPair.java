/*
 * Two final untyped fields; LayoutHelper.measure returns its width and height boxed in them.
 */
package unnamed;

/**
 * Two values.
 */
public final class LoadResultPair {
    public final Object first;
    public final Object second;

    public LoadResultPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
