/*
 * A boolean flag reader: a() passes the key gads:pc:evict_ad_on_impression and default
 * Boolean.FALSE to the inherited three-argument a, then unboxes the result.
 */
package unnamed;

public final class EvictAdOnImpressionFlag extends ads_mobile_sdk.yu {
    @Override
    public final boolean a() {
        return ((Boolean) a("gads:pc:evict_ad_on_impression", Boolean.FALSE, ads_mobile_sdk.ao.a$12)).booleanValue();
    }

    public EvictAdOnImpressionFlag(AdConstants adConstants) {
        super(adConstants);
    }
}
