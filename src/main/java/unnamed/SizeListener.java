package unnamed;

/**
 * Receives both dimensions together in a single call.
 */
public interface SizeListener {

    /**
     * Called with a new size.
     *
     * @param newWidth  New width.
     * @param newHeight New height.
     */
    void onSizeChanged(final int newWidth, final int newHeight);
}
