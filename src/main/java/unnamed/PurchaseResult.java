package unnamed;

/** A purchase as the screens see it: a repeated (consumable) donation or not, and completed. */
public final class PurchaseResult {
    public final boolean again;
    public final boolean purchased;

    public PurchaseResult(boolean again, boolean purchased) {
        this.again = again;
        this.purchased = purchased;
    }
}
