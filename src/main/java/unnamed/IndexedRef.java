package unnamed;

/**
 * Pairs a referent with a fixed integer index.
 */
public final class IndexedRef {
    public final int index;
    public final Referent ref;

    // The queue argument is accepted but not kept
    public IndexedRef(Referent ref, RefQueue queue, int index) {
        this.index = index;
        this.ref = ref;
    }

    private final void clear() {
    }
}
